/*
 * Base class for the app's bottom sheets. Start, resume, pause, stop, destroy-view and destroy
 * each write a log line with the class name, and resume also sends an analytics screen-view event.
 * Start, resume, pause, stop and destroy are final, so of these callbacks subclasses can extend
 * only onDestroyView and onViewCreated. In landscape the sheet opens fully when it starts. The
 * sheet theme applies only if a subclass calls initDialogStyle before the dialog is built.
 */
package com.beldetra.pda.ui.base

import app.analytics.FirebaseAnalyticsHolder
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.jushuitan.JustErp.pda.R
import app.util.PriceTextHelper.logger
import app.common.ActivityUtils
import app.viewmodel.state.Named
import util.PermissionChecker

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment {

    constructor() : super()

    constructor(contentLayoutResId: Int) : super(contentLayoutResId)

    @CallSuper
    override fun onDestroyView() {
        // This runs before super, while the fragment is still attached, so requireActivity()
        // returns the host.
        PermissionChecker.restoreSystemUi(requireActivity())
        super.onDestroyView()
        logger.logInfo("onDestroyView -> ${this.javaClass.simpleName}")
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

        // The Named annotation's value is used when present. Otherwise the simple class name is
        // used, so a class without @Named is reported under its own name. SCREEN_NAME and
        // SCREEN_CLASS both get this same string.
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
    final override fun onStart() {
        super.onStart()
        logger.logInfo("onStart -> ${this.javaClass.simpleName}")

        // This applies only in landscape. By onStart the dialog exists, so its design_bottom_sheet
        // view can be found and set to expanded. If the dialog or that view is missing, the step
        // is skipped and the sheet keeps its default state.
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val bottomSheet = dialog?.findViewById<View>(R.id.design_bottom_sheet)

            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }
    }

    @CallSuper
    final override fun onStop() {
        super.onStop()
        logger.logInfo("onStop -> ${this.javaClass.simpleName}")
    }

    /**
     * Called by the sheets in onCreate, before the dialog is built: the sheet theme of the app
     * (soft input resizes the sheet, so its input fields stay above the keyboard).
     */
    fun initDialogStyle() {
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.let { d ->
            ActivityUtils.observeDialog(d) { }
        }
    }

}
