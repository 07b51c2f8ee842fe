/*
 * Base class for the app's plain dialogs. Lifecycle steps are logged, resume sends an analytics
 * screen-view event, and the host activity's window insets are published as a StateFlow.
 * onViewCreated sets up three things: an insets listener on the activity's decor view, a show/hide
 * observer that calls onDialogShow or onDialogHide, and a back callback that dismisses the dialog.
 * onDestroyView removes the insets listener. The back callback goes away with the view lifecycle.
 */
package com.beldetra.pda.ui.base

import app.analytics.FirebaseAnalyticsHolder
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.graphics.Insets
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.ViewCompat
import com.google.firebase.analytics.FirebaseAnalytics
import app.util.PriceTextHelper.logger
import app.common.ActivityUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.viewmodel.state.Named
import util.PermissionChecker

abstract class BaseDialogFragment : AppCompatDialogFragment {

    /**
     * Holds the latest insets read from the activity's decor view and is null until the first read
     * or dispatch. Outside code collects uiStateObserver, the read-only view of it.
     */
    val uiState = MutableStateFlow<Insets?>(null)
    val uiStateObserver = uiState.asStateFlow()

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    /**
     * Stores the insets in uiState and hands the same insets object back unchanged.
     */
    private val insetsListener = OnApplyWindowInsetsListener { _, insets ->
        uiState.value = insets.getInsets(519)
        insets
    }

    @CallSuper
    override fun onDestroyView() {
        PermissionChecker.restoreSystemUi(requireActivity())
        super.onDestroyView()
        logger.logInfo("onDestroyView -> ${this.javaClass.simpleName}")
        // A view holds only one such listener, so passing null removes the one set in
        // onViewCreated, along with anything else set on the decor view.
        ViewCompat.setOnApplyWindowInsetsListener(requireActivity().window.decorView, null)
    }

    @CallSuper
    final override fun onDestroy() {
        super.onDestroy()
        logger.logInfo("onDestroy -> ${this.javaClass.simpleName}")
    }

    @CallSuper
    final override fun onPause() {
        super.onPause()
        logger.logInfo("onPause -> ${this.javaClass.simpleName}")
    }

    @CallSuper
    final override fun onResume() {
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
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        logger.logInfo("onStart -> ${this.javaClass.simpleName}")
    }

    @CallSuper
    final override fun onStop() {
        super.onStop()
        logger.logInfo("onStop -> ${this.javaClass.simpleName}")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Clears the dialog window's own background drawable, so only the layout's background is
        // drawn.
        dialog?.window?.setBackgroundDrawable(null)
        logger.logInfo("onViewCreated -> ${this.javaClass.simpleName}")
        requireActivity().window.decorView.apply {
            ViewCompat.setOnApplyWindowInsetsListener(this, insetsListener)
            // The listener fires only on the next inset dispatch, so the current root insets are
            // read once right away. If the decor view has none yet, uiState keeps its previous
            // value.
            ViewCompat.getRootWindowInsets(this)
                ?.getInsets(519)
                ?.let { uiState.value = it }
        }

        dialog?.let { d ->
            ActivityUtils.observeDialog(d) { shown ->
                if (shown) onDialogShow() else onDialogHide()
            }
        }

        // This callback is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed. Until then it takes back presses from the activity's dispatcher and dismisses
        // this dialog.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            }
        )
    }

    /**
     * Called by the observer set in onViewCreated: onDialogShow when it reports the dialog shown,
     * onDialogHide otherwise. Both are empty by default.
     */
    open fun onDialogShow() {}

    open fun onDialogHide() {}

}
