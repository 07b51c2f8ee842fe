package inputdialog

import android.text.InputType
import androidx.fragment.app.FragmentManager
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment

/**
 * What an InputDialogFragment shows and where the typed text goes: [task] (run in the dialog's
 * view scope, the dialog handed along) wins over [onInput].
 */
class InputDialogBuilder {
    @JvmField
    var title: String = ""

    @JvmField
    var inputType: Int = InputType.TYPE_CLASS_TEXT

    /** The current value: shown as helper text and put into the input. */
    @JvmField
    var oldValue: String? = null

    /** With false, confirming an empty input does nothing. */
    @JvmField
    var allowEmpty: Boolean = true

    @JvmField
    var cancelable: Boolean = true

    @JvmField
    var task: (suspend (String, InputDialogFragment) -> Unit)? = null

    @JvmField
    var onInput: ((String) -> Unit)? = null

    fun show(fragmentManager: FragmentManager): InputDialogFragment {
        val dialog = InputDialogFragment()
        dialog.builder = this
        dialog.show(fragmentManager, "InputDialog")
        return dialog
    }
}
