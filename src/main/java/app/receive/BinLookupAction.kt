/*
 * Handles the bin step of receiving: a bin that fetchBinDetail rejects clears and refocuses the
 * bin field, a valid one submits the receipt, and the other path focuses the bin field and fills
 * in a recommended bin when one comes back.
 */
package app.receive

import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout

private suspend fun ReceiveFragment.checkBinAndSubmit(binId: String) {
    val resolvedBin = viewModel.fetchBinDetail(binId)
    if (!resolvedBin) {
        binding!!.ketBin.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketBin)
    } else {
        submitReceive()
    }
}

private suspend fun ReceiveFragment.applyRecommendedBin(skuId: String) {
    // The query joins the SKU id and quantity field with a comma, so SKU A1 with quantity 5 sends
    // "A1,5".
    val recommendedBin = viewModel.fetchOwnerName("$skuId,${binding!!.ketQty.inputContent}")
    KeyboardEditTextLayout.postFocusDelayed(binding!!.ketBin)
    Logger.logWarn(LanguageStrings.getString("recommend_bin"))
    if (recommendedBin.isNotEmpty()) {
        binding!!.ketBin.setInputContent(recommendedBin)
    }
}

/** Kind 0 checks the scanned bin and submits; any other kind fills in the recommended bin for the SKU. */
class BinLookupAction(
    private val fragment: ReceiveFragment,
    private val value: String,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) {
        if (kind == 0) fragment.checkBinAndSubmit(value) else fragment.applyRecommendedBin(value)
    }
}
