/*
 * Hosts the navigation graph and intercepts input for the whole app. Key events go first to every
 * registered FragmentHolder as a submit on scanner confirm keys, and on the home destination F4–F7
 * jump to fixed actions. On each touch-down the keyboard is hidden unless the touch lands inside
 * an input field. onCreate sets up edge-to-edge drawing, may request the notification permission,
 * and attaches collectors for crash errors, the logging flag and log messages. The permission
 * result completes that request: it clears the pending flag and either posts the held notification
 * or opens the app's notification settings.
 */
package com.beldetra.pda.ui.page.main

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.app.ActivityCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import android.provider.Settings
import com.jushuitan.JustErp.pda.R
import ext.collectIn
import ext.viewBind
import com.google.android.material.textfield.TextInputLayout
import com.beldetra.pda.databinding.ActivityMainBinding
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import com.jushuitan.JustErp.pda.R.id as ResourceId
import app.viewmodel.state.FragmentHolder
import app.viewmodel.state.Logger
import app.util.CommonLogger
import app.util.CrashHandler
import app.util.LanguageStrings
import app.viewmodel.state.UiState
import activity.ErrorSnackbarHandler
import activity.InjectableActivity
import app.ui.splash.SplashViewModel
import app.diff.AppTaskLambda
import views.ImageLoader
import util.PermissionChecker

/**
 * Activity 容器，管理导航图
 */
class MainActivity : InjectableActivity() {
    val binding: ActivityMainBinding by viewBind { ActivityMainBinding.bind(it) }

    /**
     * Filled elsewhere; dispatchKeyEvent forwards confirm keys to each fragment in this list.
     */
    val fragments = ArrayList<FragmentHolder>()
    private val eventViewModel: SplashViewModel by viewModels()

    @JvmField
    val navController: Lazy<NavController> = lazy { (supportFragmentManager.findFragmentById(ResourceId.tabNavigation) as NavHostFragment).navController }

    override fun onBackPressed() {
        // The nav host's child back stack counts as well as the activity's, so the task is
        // finished only at the real root with nothing left to pop.
        val childCount = supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.backStackEntryCount ?: 0
        if (isTaskRoot && childCount == 0 && supportFragmentManager.backStackEntryCount == 0) {
            finishAfterTransition()
            return
        }
        super.onBackPressed()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // While the logging flag is true, every key is consumed here and no view receives it.
        if (Logger.loggingSink.value) return true
        fragments.forEach { holder ->
            val fragment = holder.fragment
            // The event is not consumed after onSubmit, so it continues to the home shortcuts and
            // to the views below.
            if (isConfirmKey(event)) {
                fragment.onSubmit()
            }
        }
        val controller = navController.value
        // 首页按 F4–F7 跳转到对应页面
        if (controller.currentDestination?.id == ResourceId.home_fragment && event.action == KeyEvent.ACTION_UP) {
            val actionId = when (event.keyCode) {
                KeyEvent.KEYCODE_F4 -> ResourceId.action_home_to_wave_list
                KeyEvent.KEYCODE_F5 -> ResourceId.action_home_to_seed
                KeyEvent.KEYCODE_F6 -> ResourceId.action_home_to_check
                KeyEvent.KEYCODE_F7 -> ResourceId.action_home_to_query
                else -> null
            }
            if (actionId != null) {
                controller.navigate(actionId, null, null)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        // Acts only on ACTION_DOWN (0); the move and up events of the same gesture pass straight
        // through.
        if (event != null && event.action == 0) {
            window.decorView.rootView?.let { rootView ->
                val targetView = ImageLoader.findViewAt(rootView, event.rawX.toInt(), event.rawY.toInt())
                val insets = ViewCompat.getRootWindowInsets(rootView)
                val isInputActive = if (insets == null) {
                    CommonLogger.logWarning("insets is null, skip isImeShow")
                    false
                } else {
                    insets.isVisible(WindowInsetsCompat.Type.ime())
                }
                val currentFocus = currentFocus
                // With no focused view but the keyboard shown, a touch on anything other than an
                // EditText hides it.
                if (currentFocus == null && isInputActive && targetView !is EditText) {
                    ImageLoader.hideKeyboard(this, rootView)
                    PermissionChecker.restoreSystemUi(this)
                } else if (isInputActive && currentFocus is EditText) {
                    // Walks up from the touched view. If the view or any ancestor is an input
                    // container, the touch passes through unchanged and the keyboard stays. If the
                    // touch hit no view at all, the loop is skipped and the keyboard is hidden.
                    var parent: View? = targetView
                    if (parent != null) {
                        while (parent != null) {
                            if (parent is EditText || parent is TextInputLayout) return super.dispatchTouchEvent(event)
                            if (parent is KeyboardEditTextLayout) return super.dispatchTouchEvent(event)
                            val parentView = parent.parent
                            parent = if (parentView is View) {
                                parentView
                            } else {
                                null
                            }
                        }
                    }
                    ImageLoader.hideKeyboard(this, currentFocus)
                    PermissionChecker.restoreSystemUi(this)
                }
            }
        }
        val result = super.dispatchTouchEvent(event)
        return result
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val msg = "onConfigurationChanged: " + newConfig
        app.util.PriceTextHelper.logger.logInfo(msg)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        // Status-bar appearance and nav-bar contrast are set before super.onCreate, together with
        // edge-to-edge, so the first frame is drawn with them.
        if (Build.VERSION.SDK_INT >= 29) {
            window.isNavigationBarContrastEnforced = false
        }
        // Android 13 起需动态申请通知权限
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            // Request code 10001 is what onRequestPermissionsResult matches. The flag stays true
            // until a result lists the permission.
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 10001)
            PermissionChecker.requestingPermission = true
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        binding.tip.text = LanguageStrings.getString("loading")
        // The casts adapt the handlers to each flow's collector type. The integer picks the
        // handler's mode.
        CrashHandler.errorFlow.collectIn(lifecycleScope, ErrorSnackbarHandler(this, null, 0) as suspend (Any?) -> Unit)
        Logger.loggingSink.collectIn(this) { AppTaskLambda()(it, this) }
        Logger.logChannel.collectIn(this, block = ErrorSnackbarHandler(this, null, 1) as suspend (UiState) -> Unit)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val isInstall = intent.getBooleanExtra("key_install_apk", false)
        if (!isInstall) return
        eventViewModel.installApk()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if(Build.VERSION.SDK_INT>=33){
            when (requestCode) {
                10001 -> {
                    // indexOf returns -1 when the result does not list the permission (for example
                    // a cancelled request), so the flag then stays set.
                    val index = permissions.indexOf("android.permission.POST_NOTIFICATIONS")
                    if (index != -1) {
                        PermissionChecker.requestingPermission = false
                    }
                    val notification = PermissionChecker.pendingNotification
                    if (notification != null) {
                        // The pending notification is posted only when the grant equals 0
                        // (PERMISSION_GRANTED). Any other outcome, including a missing entry,
                        // opens the settings page instead. In both cases the pending notification
                        // is then cleared so it is handled once.
                        if (index != -1 && grantResults[index] == 0) {
                            val manager = NotificationManagerCompat.from(applicationContext)
                            // The id comes from the clock truncated to Int, so notifications
                            // posted at different times get different ids and do not replace each
                            // other.
                            manager.notify(System.currentTimeMillis().toInt(), notification)
                        } else {
                            openNotificationSettings(this)
                        }
                        PermissionChecker.pendingNotification = null
                    }
                }
            }
        }
    }
    override fun onResume() {
        super.onResume()
        PermissionChecker.restoreSystemUi(this)
    }

    companion object {
        /**
         * The scanner's confirm keys (centre and keypad Enter) on key-up; the main Enter key is
         * handled by the input fields themselves.
         */
        @JvmStatic
        fun isConfirmKey(event: KeyEvent): Boolean = event.action == KeyEvent.ACTION_UP &&
            (event.keyCode == KeyEvent.KEYCODE_DPAD_CENTER || event.keyCode == KeyEvent.KEYCODE_NUMPAD_ENTER)

        /** Opens the system page of this app's notification settings. */
        @JvmStatic
        fun openNotificationSettings(context: android.content.Context) {
            val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
