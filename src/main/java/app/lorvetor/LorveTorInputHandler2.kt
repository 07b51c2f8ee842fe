/*
 * Routes one scanned or typed input to a step of a goods-move form, chosen by caseIndex: SKU
 * check, source check, quantity, bin recommendation or target entry. Each step reads or updates
 * the view model state, then moves focus or clears the form. The quantity and target steps submit
 * sourceId, sku, qty and targetId from that shared state, so earlier steps must have stored them
 * first.
 */
package app.lorvetor

import app.util.SoundPlayer
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment
import kotlinx.coroutines.flow.update

class LorveTorInputHandler2(
    private val fragment: LorveTorFragment,
    private val input: String,
    private val caseIndex: Int
) {
    suspend fun execute() {
        // Any caseIndex other than 0 to 3, negative ones included, goes to moveAllTarget.
        when (caseIndex) {
            0 -> checkSkuId()
            1 -> checkSourceId()
            2 -> checkTargetQuantity()
            3 -> recommendTargetBin()
            else -> moveAllTarget()
        }
    }

    private suspend fun checkSkuId() {
        // A rejected SKU clears the field and refocuses it for a new scan, while an accepted one
        // moves focus to the target field.
        if (!fragment.viewModel.handleSkuId(fragment.childFragmentManager, input)) {
            fragment.binding.ketSkuId.setInputContent("")
            fragment.binding.ketSkuId.postFocusDelayed()
            return
        }
        fragment.binding.ketTargetId.postFocusDelayed()
    }

    private suspend fun checkSourceId() {
        // Unless inType is 1, the input is only stored as sourceId and focus moves to the SKU
        // field without a lookup.
        if (fragment.viewModel.inType.value != 1) {
            fragment.viewModel.state.update {
                it.copy(sourceId = input)
            }
            fragment.binding.ketSkuId.postFocusDelayed()
            return
        }

        if (fragment.viewModel.handleSourceId(input)) {
            SoundPlayer.playSound(1)
        }

        // The source field is cleared and refocused whether or not handleSourceId succeeded, and
        // the sound plays only on success.
        fragment.binding.ketSourceId.setInputContent("")
        fragment.binding.ketSourceId.postFocusDelayed()
    }

    private suspend fun checkTargetQuantity() {
        val success = fragment.viewModel.run {
            // Non-numeric or non-positive input, such as "abc" (read as 0.0) or "-2", is rejected
            // before qty is stored.
            if ((input.toDoubleOrNull() ?: 0.0) <= 0.0) {
                false
            } else {
                state.update {
                    it.copy(qty = input)
                }
                // No move is submitted for in-types 2 and 0
                when (state.value.inType) {
                    2 -> false
                    0 -> false
                    else -> submitMove(
                        state.value.sourceId.orEmpty(),
                        state.value.sku?.sku_id.orEmpty(),
                        state.value.qty.orEmpty(),
                        state.value.targetId.orEmpty()
                    )
                }
            }
        }
        if (success) {
            fragment.resetInputs()
            SoundPlayer.playSound(1)
        } else {
            fragment.binding.ketTargetId.postFocusDelayed()
        }
    }

    private suspend fun recommendTargetBin() {
        val routeBin = fragment.viewModel.repository.requireRecommendBin(input)
        if (routeBin.isNotEmpty()) {
            fragment.binding.ketTargetId.setInputContent(routeBin)
            fragment.binding.ketTargetId.postFocusDelayed()
        }
    }

    private suspend fun moveAllTarget() {
        fragment.viewModel.run {
            state.update {
                it.copy(targetId = input)
            }
            val moveSuccess = submitMove(
                state.value.sourceId.orEmpty(),
                state.value.sku?.sku_id.orEmpty(),
                state.value.qty.orEmpty(),
                state.value.targetId.orEmpty()
            )
            if (moveSuccess) {
                // In move-all mode, inputs are kept after a successful move.
                if (!uiState.value.isMoveAllGoods) fragment.resetInputs()
                SoundPlayer.playSound(1)
            }
        }
    }
}
