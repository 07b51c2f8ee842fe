package app.action

import com.beldetra.pda.ui.page.receive.ReceiveFragment

/**
 * Confirm action of the receive screen's over-receive dialog: hands the quantity text and the
 * purchase-in setting, both read before the dialog opened, on to handleQtyInput.
 */
class ConfirmPrompt(
    private val fragment: ReceiveFragment,
    private val input: String,
    private val setting: Int,
) : () -> Unit {
    override fun invoke() = fragment.handleQtyInput(input, setting)
}
