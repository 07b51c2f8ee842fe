/*
 * Extension functions on the stock-check fragment, reading its binding and the view model's
 * current uiState. checkStockSteps submits a typed quantity, updateFieldVisibility shows fields
 * per mode and focuses the first unfilled one, and scrollStockListToTop scrolls the list after a
 * pause. All need a live binding.
 */
package app.checkstock

import android.view.View
import app.util.LanguageStrings
import app.util.SoundPlayer
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.check_stock.CheckStockFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlin.time.Duration.Companion.milliseconds

suspend fun CheckStockFragment.checkStockSteps() {
    // A true result from validateInputs ends the step before anything is read or submitted.
    if (validateInputs()) return
    val b = binding!!
    val uiState = viewModel.uiState.value
    if (uiState.sku == null) {
        Logger.logWarn(LanguageStrings.getString("input_sku_id"))
        b.ketSkuId.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(b.ketSkuId)
        return
    }
    // A blank or non-numeric quantity such as "abc" is submitted as 0.0, not rejected.
    val qtyVal = b.ketQty.inputContent.toDoubleOrNull() ?: 0.0
    // addCheckItem runs on the IO dispatcher, and execution resumes on the caller's context
    // afterwards.
    val success = withContext(Dispatchers.IO) { viewModel.addCheckItem(qtyVal) }
    if (!success) {
        // On failure only the quantity is cleared and refocused, so bin, box and SKU stay for a
        // retry.
        binding!!.ketQty.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketQty)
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
    val uiState = viewModel.uiState.value
    // Focus goes to the first field in order whose state is null; for example, mode 0 with a bin
    // set and no SKU focuses the SKU field.
    when (mode) {
        0 -> when {
            uiState.bin == null -> KeyboardEditTextLayout.postFocusDelayed(b.ketBin)
            uiState.sku == null -> KeyboardEditTextLayout.postFocusDelayed(b.ketSkuId)
            else -> KeyboardEditTextLayout.postFocusDelayed(b.ketQty)
        }
        1 -> when {
            uiState.box == null -> KeyboardEditTextLayout.postFocusDelayed(b.ketBox)
            uiState.sku == null -> KeyboardEditTextLayout.postFocusDelayed(b.ketSkuId)
            else -> KeyboardEditTextLayout.postFocusDelayed(b.ketQty)
        }
        // Once both bin and box are set, mode 2 leaves focus where it is.
        2 -> when {
            uiState.bin == null -> KeyboardEditTextLayout.postFocusDelayed(b.ketBin)
            uiState.box == null -> KeyboardEditTextLayout.postFocusDelayed(b.ketBox)
        }
        3 -> when {
            uiState.sku == null -> KeyboardEditTextLayout.postFocusDelayed(b.ketSkuId)
            else -> KeyboardEditTextLayout.postFocusDelayed(b.ketQty)
        }
    }
}

suspend fun CheckStockFragment.scrollStockListToTop() {
    // If the coroutine is cancelled during this delay, the scroll is skipped.
    delay(150.milliseconds)
    binding!!.checkStockList.scrollToPosition(0)
}
