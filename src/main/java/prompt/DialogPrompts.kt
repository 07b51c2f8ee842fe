package prompt

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.common.ActivityUtils
import app.util.LanguageStrings
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/** Shows [title] and [message] with confirm and cancel; confirm runs [onPositive]. */
fun Fragment.showMessage(title: String?, message: String?, onPositive: () -> Unit): AlertDialog =
    MaterialAlertDialogBuilder(requireContext())
        .setTitle(title)
        .setMessage(message)
        .setPositiveButton(LanguageStrings.getString("confirm")) { _, _ -> onPositive() }
        .setNegativeButton(LanguageStrings.getString("cancel")) { dialog, _ -> dialog.cancel() }
        .show()

/** Shows [message] as a confirm dialog; confirm runs [onConfirm]. */
fun Fragment.showMessageDialog(message: String, onConfirm: () -> Unit) =
    ActivityUtils.showConfirmDialog(this, message, onConfirm = onConfirm)

/** Tells [callback] when this dialog is shown (true) and when it goes away (false). */
fun AlertDialog.attachCallback(callback: (Boolean) -> Unit) = ActivityUtils.observeDialog(this, callback)
