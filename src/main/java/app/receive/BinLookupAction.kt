package app.receive

import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.receive.ReceiveFragment

private suspend fun ReceiveFragment.checkBinAndSubmit(binId: String) {
    val resolvedBin = viewModel.fetchBinDetail(binId)
    // A false result clears the bin field and refocuses it for a rescan. Only a resolved bin
    // reaches submit.
    if (!resolvedBin) {
        binding.ketBin.setInputContent("")
        binding.ketBin.postFocusDelayed()
    } else {
        submitReceive()
    }
}

private suspend fun ReceiveFragment.applyRecommendedBin(skuId: String) {
    val recommendedBin = viewModel.fetchOwnerName(skuId)
    binding.ketBin.postFocusDelayed()
    Logger.logWarn(LanguageStrings.getString("recommend_bin"))
    // The bin field gets focus and the warning either way, but an empty recommendation leaves its
    // text unchanged.
    if (recommendedBin.isNotEmpty()) {
        binding.ketBin.setInputContent(recommendedBin)
    }
}
