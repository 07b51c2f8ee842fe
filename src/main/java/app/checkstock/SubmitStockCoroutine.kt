package app.checkstock

import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment

suspend fun CheckStockFragment.submitStock(items: List<CheckStockItem>) {
    // Inputs are cleared only on success, so a failed submit keeps them.
    if (viewModel.submit(items)) {
        Logger.warn(LanguageStrings.getString("submit_success"))
        clearAllInputs()
    }
}
