/*
 * Handles a pick submit from the wave pick screen: it checks the SKU field, then takes one of
 * three paths. Without auto allocation, a PickSeed box opens the seed detail dialog with the
 * entered quantity, asking for confirmation first when that quantity is below the current item's
 * pick_qty. Other box states hand the source bin and quantity to the view model's pickSku and pass
 * its result to the fragment. With auto allocation it needs a pack-enabled warehouse and a bin,
 * then calls pickWaveBySku and clears or refocuses fields by its result.
 */
package app.wave

import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.ui.page.wave.WavePickFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout
import com.jushuitan.JustErp.pda.R
import app.common.ActivityUtils
import app.util.LanguageStrings as ResString
import com.beldetra.pda.ui.page.wave.getInputContent
import app.util.SoundPlayer
import app.viewmodel.state.Logger

class WavePickSubmitCoroutine(val fragment: WavePickFragment)  {

    suspend fun submit() {
        // Throws if the fragment's binding is null; the three fields are read once here, before
        // any suspending call.
        val binding = fragment.binding!!
        val skuId = binding.ketSkuId.getInputContent()
        val qtyInput = binding.ketQty.getInputContent()
        // An empty SKU stops the submit on every path, with a warning and focus moved back to the
        // SKU field.
        if (skuId.length == 0) {
            Logger.logWarn(ResString.getString("input_sku_id"))
            KeyboardEditTextLayout.postFocusDelayed(binding.ketSkuId)
            return
        }
        if (!fragment.isAutoAllocation()) {
            val state = fragment.viewModel.boxNoFlow.value
            if (state?.seedType == "PickSeed") {
                val vm = fragment.viewModel
                // Text that does not parse counts as 0.0, so for example "abc" against a pick_qty
                // of 5.0 takes the confirmation path.
                val inputQty = qtyInput.toDoubleOrNull() ?: 0.0
                val pickQty = vm.uiStateFlow.value.currentPickItem?.pick_qty ?: 0.0
                if (inputQty < pickQty) {
                    // Less than the expected pick qty: go on only if the user confirms
                    val confirmed = ActivityUtils.showConfirmDialog(fragment, ResString.getString("pick_qty_error"), null)
                    if (confirmed) {
                        val qty = qtyInput.toDoubleOrNull() ?: 0.0
                        val args = bundleOf("key_picking_qty" to qty, "key_ignore_qty" to true)
                        val entry = fragment.findNavController().currentBackStackEntry
                        // Navigates only while the pick wave fragment is the current destination,
                        // since the action is defined from it; otherwise the submit ends without
                        // opening the dialog.
                        if (entry != null && entry.destination.id == R.id.pick_wave_fragment) {
                            fragment.findNavController().navigate(R.id.action_pick_wave_fragment_to_seedDetailInfoDialog, args, null)
                        }
                    }
                    // Declining the dialog ends the submit with no navigation.
                    return
                }
                val qty = qtyInput.toDoubleOrNull() ?: 0.0
                val args = bundleOf("key_picking_qty" to qty)
                val entry = fragment.findNavController().currentBackStackEntry
                if (entry != null && entry.destination.id == R.id.pick_wave_fragment) {
                    fragment.findNavController().navigate(R.id.action_pick_wave_fragment_to_seedDetailInfoDialog, args, null)
                }
                return
            } else {
                val sku = fragment.viewModel.uiStateFlow.value.currentPickItem
                val fromBin = sku?.from_bin ?: ""
                val vm = fragment.viewModel
                val fm = fragment.childFragmentManager
                val result = vm.pickSku(fm, false, fromBin, qtyInput)
                fragment.handleUiState(result)
                return
            }
        } else {
            val bin = binding.ketBin.getInputContent()
            val warehouse = fragment.viewModel.warehouse
            // A null warehouse, or pack_enabled that is null or false, stops the submit before the
            // bin is checked.
            if (warehouse == null || warehouse.pack_enabled != true) {
                Logger.logWarn(ResString.getString("please_enable_warehouse_pack"))
                return
            }
            if (bin.length == 0) {
                KeyboardEditTextLayout.postFocusDelayed(binding.ketBin)
                Logger.logWarn(ResString.getString("input_bin"))
                return
            }
            val sku = binding.ketSkuId.getInputContent()
            val ok = fragment.viewModel.pickWaveBySku(bin, qtyInput)
            // The binding is read again after the suspending call
            if (ok) {
                SoundPlayer.playSound(1)
                fragment.binding!!.ketBin.setInputContent("")
                fragment.binding!!.ketSkuId.setInputContent("")
                fragment.binding!!.ketQty.setInputContent("")
                fragment.binding!!.ketBox.setInputContent("")
                val pickType = fragment.viewModel.uiStateFlow.value.pickType
                // A pickType of 0 moves focus to the bin field; null or any other value moves it
                // to the box field.
                if (pickType == null || pickType != 0) {
                    KeyboardEditTextLayout.postFocusDelayed(fragment.binding!!.ketBox)
                } else {
                    KeyboardEditTextLayout.postFocusDelayed(fragment.binding!!.ketBin)
                }
            } else {
                // On failure only the quantity is cleared and focused, so the bin and SKU entries
                // stay in place.
                fragment.binding!!.ketQty.setInputContent("")
                KeyboardEditTextLayout.postFocusDelayed(fragment.binding!!.ketQty)
            }
        }
    }
}
