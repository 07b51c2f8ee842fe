/*
 * Provides overloaded suspend invoke operators, each a separate UI or storage action, picked by
 * argument types: showing or hiding the global loading overlay, writing a boolean preference,
 * confirming and performing logout, saving the auto-register setting, and checking for a new
 * version and posting a notification about it. The class keeps no state of its own. Each overload
 * reads and changes state only through the activity, fragment or view model passed to it, or
 * through shared singletons such as AppDataStore and PermissionChecker.
 */
package app.diff

import app.common.ActivityUtils
import app.ui.splash.SplashViewModel
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.Preferences
import util.PermissionChecker
import androidx.datastore.preferences.core.edit
import com.beldetra.pda.App
import androidx.core.app.NotificationCompat
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.ui.page.main.MainActivity
import com.beldetra.pda.ui.page.setting.SettingFragment
import com.jushuitan.JustErp.pda.R
import android.app.PendingIntent
import android.content.Intent
import android.view.View
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlin.time.Duration.Companion.milliseconds

class AppTaskLambda {
    /**
     * The progress bar turns indeterminate and the overlay becomes visible only when loading is
     * true. After the change the caller stays suspended for 300 ms.
     */
    suspend operator fun invoke(loading: Boolean, mainActivity: MainActivity) {
        mainActivity.binding.loading.isIndeterminate = loading
        mainActivity.binding.globalLoadingOverlay.visibility = if (!loading) View.INVISIBLE else View.VISIBLE
        delay(300L.milliseconds)
    }

    /**
     * Writes value under a boolean key named by str, so a second write to the same name overwrites
     * the first.
     */
    suspend operator fun invoke(str: String, value: Boolean) {
        AppDataStore.dataStore.edit {
            it[booleanPreferencesKey(str)] = value
        }
    }

    /**
     * If the dialog is declined, nothing changes. On confirm it logs out through the view model,
     * clears the stored session, waits 200 ms and then navigates to the login screen.
     */
    suspend operator fun invoke(settingFragment: SettingFragment) {
        val confirmed = ActivityUtils.showConfirmDialog(
            settingFragment,
            LanguageStrings.getString("logout_confirm"),
            null
        )
        if (!confirmed) return

        val viewModel = settingFragment.viewModel
        viewModel.logout()

        Preferences.clearUserSession()

        delay(200.milliseconds)

        settingFragment.findNavController()
            .navigate(R.id.action_setting_to_login, null, null)
    }

    /**
     * Updates the in-memory UI state first, then persists the same flag under a fixed key.
     */
    suspend operator fun invoke(checked: Boolean, viewModel: TeldaRioViewModel) {
        viewModel.uiState.update {
            it.copy(autoRegister = checked)
        }
        AppDataStore.putBoolean("key_register_express_when_send_succeed", checked)
    }

    /**
     * The version check always runs and its result is published to newVersionAvailable, even when
     * showNotification is false; in that case every notification is cancelled instead of posting.
     */
    suspend operator fun invoke(showNotification: Boolean, splashViewModel: SplashViewModel) {
        val notificationManager = splashViewModel.notificationManager
        // 检查新版本
        val isUpdateAvailable = splashViewModel.dataRepository.checkVersion()
        splashViewModel.newVersionAvailable.value = isUpdateAvailable
        if (!showNotification) {
            notificationManager.cancelAll()
            return
        }
        when (isUpdateAvailable) {
            true -> {
                val intent = Intent(App.instance, MainActivity::class.java)
                // Returns without notifying only when permission is missing and no permission
                // request is in progress. While a request is pending, it continues and the
                // notification is stashed below.
                if (!PermissionChecker.hasNotificationPermission(App.instance) && !PermissionChecker.requestingPermission) {
                    return
                }
                intent.putExtra("key_install_apk", true)
                // Request code 0 with FLAG_UPDATE_CURRENT makes a later call reuse and update the
                // same PendingIntent rather than create another.
                val pendingIntent = PendingIntent.getActivity(
                    App.instance,
                    0,
                    intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE,
                )

                val notification = NotificationCompat.Builder(App.instance, "apk_new_version_notification_id")
                    .setSmallIcon(R.drawable.rounded_fiber_new_24)
                    .setContentTitle("PDA")
                    .setContentText(LanguageStrings.getString("app_has_new_version"))
                    .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                    .setContentIntent(pendingIntent)
                    .build()

                // Clears earlier notifications so at most one new-version notice remains.
                notificationManager.cancelAll()
                if (PermissionChecker.requestingPermission) {
                    PermissionChecker.pendingNotification = notification
                } else {
                    // The id is the current time in milliseconds truncated to Int.
                    notificationManager.notify(System.currentTimeMillis().toInt(), notification)
                }
            }

            else -> {
                notificationManager.cancelAll()
            }
        }
    }
}
