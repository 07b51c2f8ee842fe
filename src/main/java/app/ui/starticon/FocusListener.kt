package app.ui.starticon

import android.view.View
import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment

/**
 * A focus listener of a screen's input field. Kind 3: when the remark field of the query screen's
 * quantity dialog loses focus, its text becomes the view model's remark, which the update sends.
 */
class FocusListener(
    private val kind: Int,
    private val fragment: InputAndRemarkDialogFragment,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (kind == 3 && !hasFocus) fragment.viewModel.remark.value = fragment.bind.etRemark.text.toString()
    }
}
