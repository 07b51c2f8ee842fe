/*
 * Base class for screens hosted in MainActivity. The host is cast to MainActivity on resume, pause
 * and stop, so any other host throws ClassCastException. Each lifecycle step is logged, and resume
 * sends an analytics screen-view event. A FragmentHolder for this fragment is added to the
 * activity's fragments on resume and removed on pause. Back presses go to navigateBack when
 * backHandled is true and otherwise pass on to the next handler. The root view's window insets are
 * published through stateFlow.
 */
package com.beldetra.pda.ui.base

import app.analytics.FirebaseAnalyticsHolder
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.beldetra.pda.ui.page.main.MainActivity
import app.util.Preferences
import app.util.PriceTextHelper.logger
import views.ImageLoader
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.viewmodel.state.FragmentHolder
import app.viewmodel.state.Named

abstract class BaseFragment : Fragment {

    /**
     * Reset to false in every onViewCreated, so a recreated view starts out not ready.
     */
    protected var viewReady: Boolean = false

    open val title: String = ""

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Latest insets delivered to the fragment's root view. It stays null until the first dispatch
     * after onViewCreated.
     */
    private val stateHolder: MutableStateFlow<Insets?> = MutableStateFlow(null)
    val stateFlow = stateHolder.asStateFlow()

    /**
     * A main-thread handler whose pending work is all dropped in onDestroyView.
     */
    private val mainHandler = Handler(Looper.getMainLooper())
    private val insetsListener = OnApplyWindowInsetsListener { _, insets ->
        stateHolder.value = insets.getInsets(519)
        insets
    }

    @CallSuper
    override fun onDestroyView() {
        // The insets listener is detached and focus is cleared while the view still exists, before
        // super tears it down.
        view?.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, null)
            clearFocus()
        }

        // A null token removes every pending callback and message of this handler.
        mainHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
        logger.logInfo("onDestroyView -> ${this.javaClass.simpleName}")
    }

    @CallSuper
    override fun onDestroy() {
        super.onDestroy()
        logger.logInfo("onDestroy -> ${this.javaClass.simpleName}")
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        logger.logInfo("onPause -> ${this.javaClass.simpleName}")
        // ImageLoader.hideKeyboard runs on every pause. The FragmentHolder added in onResume is
        // also removed here, so it sits in the activity's collection only between resume and
        // pause.
        ImageLoader.hideKeyboard(this)
        (requireActivity() as MainActivity).fragments -= backCallback
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        val title = this.javaClass.getAnnotation(Named::class.java)?.value
            ?: this.javaClass.simpleName

        logger.logInfo("onResume -> $title")

        FirebaseAnalyticsHolder.getAnalytics().logEvent(
            FirebaseAnalytics.Event.SCREEN_VIEW,
            Bundle().apply {
                putString(FirebaseAnalytics.Param.SCREEN_NAME, title)
                putString(FirebaseAnalytics.Param.SCREEN_CLASS, title)
            }
        )

        (requireActivity() as MainActivity).fragments += backCallback
    }

    @CallSuper
    final override fun onStart() {
        // Unless a subclass returns true from isOverlayDisabled, the firstRun preference is set to
        // true on every start, before super.onStart.
        if (!isOverlayDisabled()) {
            Preferences.firstRun.set(true)
        }
        super.onStart()
        logger.logInfo("onStart -> ${this.javaClass.simpleName}")
    }

    @CallSuper
    override fun onStop() {
        // Resets MainActivity's global loading indicator on every stop, before super runs: the
        // loading bar becomes determinate and the overlay becomes invisible.
        val activity = requireActivity() as MainActivity
        activity.binding.loading.isIndeterminate = false
        activity.binding.globalLoadingOverlay.visibility = View.INVISIBLE
        super.onStop()
        logger.logInfo("onStop -> ${this.javaClass.simpleName}")
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        logger.logInfo("onViewCreated -> ${this.javaClass.simpleName}")
        ViewCompat.setOnApplyWindowInsetsListener(view, insetsListener)
        viewReady = false

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // With backHandled true, the screen's navigateBack runs and the press ends
                    // here. Otherwise the callback disables itself before re-dispatching, so the
                    // press skips it and reaches the next enabled callback or the activity's
                    // default. The callback then stays disabled for the rest of this view's life.
                    if (backHandled) return navigateBack()
                    isEnabled = false
                    dispatchBackPressed()
                }
            }
        )
    }

    open fun isOverlayDisabled(): Boolean = false
    open fun isLoadingEnabled(): Boolean = false

    open fun onSubmit() {}

    open fun navigateBack() {}

    /** When true, back runs navigateBack (the screen's own back) instead of the default. */
    open val backHandled: Boolean = false

    @Suppress("MemberVisibilityCanBePrivate")
    fun dispatchBackPressed() {
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    /**
     * One holder is made per fragment instance, so onPause removes the same object that onResume
     * added.
     */
    private val backCallback = FragmentHolder(this)

}
