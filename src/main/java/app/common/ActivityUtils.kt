package app.common

import android.app.Dialog
import android.view.View
import androidx.fragment.app.Fragment
import app.util.LanguageStrings
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * The app's confirm dialogs: confirm and cancel buttons with the server's words, a title and an
 * optional message.
 */
object ActivityUtils {

    /**
     * Shows the dialog and runs [onConfirm] when the user confirms, [onCancel] when the dialog is
     * cancelled. [cancelText] replaces the word on the cancel button.
     */
    @JvmStatic
    @JvmOverloads
    fun showConfirmDialog(
        fragment: Fragment,
        title: String? = null,
        message: String? = null,
        onCancel: (() -> Unit)? = null,
        cancelText: String? = null,
        onConfirm: () -> Unit,
    ) {
        MaterialAlertDialogBuilder(fragment.requireContext())
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(LanguageStrings.getString("confirm")) { _, _ -> onConfirm() }
            .setNegativeButton(cancelText ?: LanguageStrings.getString("cancel")) { dialog, _ -> dialog.cancel() }
            .setOnCancelListener { onCancel?.invoke() }
            .show()
    }

    /** Suspends until the dialog is answered: true for confirm, false for cancel or back. */
    suspend fun showConfirmDialog(fragment: Fragment, title: String?, message: String? = null): Boolean =
        suspendCancellableCoroutine { cont ->
            val dialog = MaterialAlertDialogBuilder(fragment.requireContext())
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(LanguageStrings.getString("confirm")) { _, _ -> if (cont.isActive) cont.resume(true) }
                .setNegativeButton(LanguageStrings.getString("cancel")) { d, _ -> d.cancel() }
                .setOnCancelListener { if (cont.isActive) cont.resume(false) }
                .show()
            cont.invokeOnCancellation { dialog.dismiss() }
        }

    /** Asks before an item is removed; [action] removes it. */
    @JvmStatic
    fun dispatchAction(fragment: Fragment, action: () -> Any?) {
        showConfirmDialog(fragment, LanguageStrings.getString("please_confirm")) { action() }
    }

    /**
     * Tells [onShownChanged] each time [dialog]'s window is shown (true) or hidden by
     * Dialog.hide() (false). A dismiss removes the window and is no hide. The dialog's own show and
     * dismiss listeners stay untouched (a DialogFragment owns them).
     */
    @JvmStatic
    fun observeDialog(dialog: Dialog, onShownChanged: (Boolean) -> Unit) {
        val decorView = dialog.window?.decorView ?: return
        var shown = false
        val report = { now: Boolean -> if (now != shown) { shown = now; onShownChanged(now) } }
        decorView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) = report(decorView.visibility == View.VISIBLE)

            override fun onViewDetachedFromWindow(v: View) { shown = false }
        })
        decorView.viewTreeObserver.addOnGlobalLayoutListener {
            if (decorView.isAttachedToWindow) report(decorView.visibility == View.VISIBLE)
        }
    }
}
