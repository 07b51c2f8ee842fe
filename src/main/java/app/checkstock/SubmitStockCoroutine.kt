/*
 * Submits SKU items through the view model; only a true result logs success and clears every
 * input.
 */
package app.checkstock

import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment

suspend fun CheckStockFragment.submitStock(items: List<SkuItem>) {
    if (viewModel.submit(items)) {
        Logger.logWarn(LanguageStrings.getString("submit_success"))
        clearAllInputs()
    }
}
