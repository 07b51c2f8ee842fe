package stock

import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment

/**
 * A collector of a screen's text state. Kind 21: each remark of the query screen's quantity dialog
 * (its view model's remark) is shown in the dialog's remark field; a value that the field already
 * shows is not set again, so typing does not move the cursor.
 */
class StockCheckCoroutine(
    private val kind: Int,
    private val fragment: InputAndRemarkDialogFragment,
) : suspend (String) -> Unit {
    override suspend fun invoke(value: String) {
        if (kind == 21 && fragment.bind.etRemark.text.toString() != value) fragment.bind.etRemark.setText(value)
    }
}
