package app.checkstock

import android.view.View
import app.coroutine.StockCheckCoroutine
import app.util.LanguageStrings
import app.util.SoundPlayer
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun CheckStockFragment.checkStockSteps() {
    // A true result from validateInputs ends the step before anything is checked.
    if (validateInputs()) return
    val b = binding!!
    val uiState = viewModel.stateHolder.state.value
    if (uiState.sku == null) {
        Logger.warn(LanguageStrings.getString("input_sku_id"))
        b.ketSkuId.setInputContent("")
        b.ketSkuId.postFocusDelayed()
        return
    }
    // Empty or non-numeric quantity text is submitted as 0.0, not rejected.
    val qtyVal = b.ketQty.getInputContent().toDoubleOrNull() ?: 0.0
    // The stock check runs on the IO dispatcher; the UI updates below run after it returns, on the
    // caller's context.
    val success = withContext(Dispatchers.IO) { StockCheckCoroutine(qtyVal, viewModel).invoke() }
    if (!success) {
        // On failure only the quantity is cleared, so the other inputs stay for a retry.
        binding!!.ketQty.setInputContent("")
        binding!!.ketQty.postFocusDelayed()
    } else {
        clearInputsAfterSubmit()
        SoundPlayer.playSound(1)
    }
}

// Modes: 0 = bin + SKU, 1 = box + SKU, 2 = bin + box, 3 = SKU only
suspend fun CheckStockFragment.updateFieldVisibility(mode: Int) {
    val b = binding!!
    b.ketBin.visibility = if (mode == 1 || mode == 3) View.GONE else View.VISIBLE
    b.ketBox.visibility = if (mode == 0 || mode == 3) View.GONE else View.VISIBLE
    b.ketSkuId.visibility = if (mode == 2) View.GONE else View.VISIBLE
    b.ketQty.visibility = if (mode == 2) View.GONE else View.VISIBLE
    val uiState = viewModel.stateHolder.state.value
    when (mode) {
        0 -> when {
            uiState.bin == null -> b.ketBin.postFocusDelayed()
            uiState.sku == null -> b.ketSkuId.postFocusDelayed()
            else -> b.ketQty.postFocusDelayed()
        }
        1 -> when {
            uiState.box == null -> b.ketBox.postFocusDelayed()
            uiState.sku == null -> b.ketSkuId.postFocusDelayed()
            else -> b.ketQty.postFocusDelayed()
        }
        // With both bin and box set, focus is left unchanged.
        2 -> when {
            uiState.bin == null -> b.ketBin.postFocusDelayed()
            uiState.box == null -> b.ketBox.postFocusDelayed()
        }
        3 -> when {
            uiState.sku == null -> b.ketSkuId.postFocusDelayed()
            else -> b.ketQty.postFocusDelayed()
        }
    }
}

suspend fun CheckStockFragment.scrollStockListToTop() {
    delay(150.milliseconds)
    binding!!.checkStockList.j0(0)
}
