/*
 * Drives the source-id input of a SendFragment. One overload retitles the field for the selected
 * lookup type, and the other submits the field's content through the view model's sendExpress.
 * Both overloads finish by queuing a delayed refocus of the field, so scanning can continue
 * without touching the screen.
 */
package app.diff

import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.send.SendFragment
import kotlinx.coroutines.flow.update

class SendGoodsLambda(
    private val fragment: SendFragment
) {
    /**
     * Positions 0, 1 and 2 select express-number, send-goods-order and online-order labels. Any
     * other position keeps the current labels but still refocuses the field.
     */
    suspend operator fun invoke(pos: Int) {
        when (pos) {
            0 -> fragment.binding.ketSourceId.apply {
                setInputTitle(LanguageStrings.getString("express_number"))
                inputHint = LanguageStrings.getString("please_enter_express_number")
            }

            1 -> fragment.binding.ketSourceId.apply {
                setInputTitle(LanguageStrings.getString("send_goods_order_no"))
                inputHint = LanguageStrings.getString("input_send_goods_order_no")
            }

            2 -> fragment.binding.ketSourceId.apply {
                setInputTitle(LanguageStrings.getString("online_order_number"))
                inputHint = LanguageStrings.getString("input_online_order_number")
            }
        }
        fragment.binding.ketSourceId.postFocusDelayed()
    }

    suspend operator fun invoke() {
        val viewModel = fragment.viewModel
        // The input is read before any state change, so the value sent is what the user entered.
        val expressCode = fragment.binding.ketSourceId.inputContent
        // The first send of this session marks it sending and restarts the success count from 0
        if (!viewModel.uiState.value.isSending) {
            viewModel.uiState.update { it.copy(successCount = 0, isSending = true) }
        }
        // On success a warning-level log records the send. On either outcome the field is cleared
        // and refocused; the failure branch does this and returns early.
        val sendSuccess = viewModel.sendExpress(expressCode)

        if (sendSuccess) {
            Logger.logWarn(LanguageStrings.getString("send_goods_success"))
        } else {
            fragment.binding.ketSourceId.setInputContent("")
            fragment.binding.ketSourceId.postFocusDelayed()
            return
        }
        fragment.binding.ketSourceId.setInputContent("")
        fragment.binding.ketSourceId.postFocusDelayed()
    }
}
