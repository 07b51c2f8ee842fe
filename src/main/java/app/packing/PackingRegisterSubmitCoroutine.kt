/*
 * Handles the two input-complete steps of the packing register form, chosen by the constructor's
 * kind. The order-id step checks the field against the view model's current order type and submits
 * it. It then either moves focus to the material field or, when the material is locked, the list
 * is not empty and single-material mode is on, commits at once. The material step adds the code
 * through the view model and commits only in single-material mode. Either step returns early
 * without a view, and clears and refocuses its field when submitting fails.
 */
package app.packing

import app.util.LanguageStrings
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout

/**
 * Launched by PackingMaterialInputListener when an input is done: kind 0 the order id (wave id or
 * express number), kind 1 the packing material code.
 */
class PackingRegisterSubmitCoroutine(
    private val fragment: PackingMaterialRegisterFragment,
    completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(scope: Any?) {
        if (kind == 0) submitWaveOrExpress(fragment) else submitPackingMaterial(fragment)
    }

    suspend fun submitWaveOrExpress(
        fragment: PackingMaterialRegisterFragment
    ) {
        // Returns before binding is touched when the fragment has no view, so a completion that
        // arrives after the view is gone does nothing.
        if (fragment.view == null) return
        val orderId = fragment.binding.ketOrderId.inputContent
        val viewModel = fragment.viewModel
        val state = viewModel.state.value
        // order type 0: wave id, 1: express number
        val commitSuccess = when (state.orderType) {
            0 -> {
                if (orderId.isEmpty()) {
                    Logger.logWarn(LanguageStrings.getString("input_wave_id"))
                    false
                } else {
                    viewModel.submitWaveId(orderId)
                }
            }

            1 -> {
                if (orderId.isEmpty()) {
                    Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
                    false
                } else {
                    viewModel.submitExpressNumber(orderId)
                }
            }

            else -> false
        }
        // Reached on an empty input, a failed submit, or an order type other than 0 or 1. The
        // field is cleared and focus is posted back to it.
        if (!commitSuccess) {
            fragment.binding.ketOrderId.setInputContent("")
            KeyboardEditTextLayout.postFocusDelayed(fragment.binding.ketOrderId)
            return
        }

        // State is read again after the submit so the checks below see its result rather than the
        // earlier snapshot.
        val afterCommitState = fragment.viewModel.state.value
        val locked = afterCommitState.packingMaterialLockState
        val materialList = afterCommitState.packingMaterialList
        val singleMode = afterCommitState.singlePackingMaterialMode

        // Commits only when all three conditions hold. For example, locked true with a one-item
        // list but singleMode false still goes to the material field. The warning fires only when
        // the material is locked and the list is empty.
        if (!locked || materialList.isEmpty() || !singleMode) {
            if (afterCommitState.packingMaterialLockState && materialList.isEmpty()) {
                Logger.logWarn(LanguageStrings.getString("input_packing_material"))
            }
            KeyboardEditTextLayout.postFocusDelayed(fragment.binding.ketPackingMaterial)
        } else {
            if (fragment.viewModel.commitRegister()) {
                // The order id comes from the snapshot taken before commitRegister ran.
                val currentOrderId = afterCommitState.orderId
                Logger.logWarn(LanguageStrings.getString("success") + "\n" + currentOrderId)
                fragment.resetForm()
            }
        }
    }

    suspend fun submitPackingMaterial(
        fragment: PackingMaterialRegisterFragment
    ) {
        if (fragment.view == null) return
        val packingCode = fragment.binding.ketPackingMaterial.inputContent
        val viewModel = fragment.viewModel
        val fm = fragment.childFragmentManager
        // A null or empty result means the code was not taken, so the field is cleared and
        // refocused and nothing is committed.
        val takePackingMaterial = viewModel.addPackingMaterial(fm, packingCode)
        if (takePackingMaterial == null || takePackingMaterial.isEmpty()) {
            fragment.binding.ketPackingMaterial.setInputContent("")
            KeyboardEditTextLayout.postFocusDelayed(fragment.binding.ketPackingMaterial)
            return
        }
        val currentState = fragment.viewModel.state.value
        // When the material is locked the code is left in the field; otherwise it is cleared.
        if (!currentState.packingMaterialLockState) {
            fragment.binding.ketPackingMaterial.setInputContent("")
        }
        // Outside single-material mode, focus returns to the material field and nothing is
        // committed.
        if (!currentState.singlePackingMaterialMode) {
            KeyboardEditTextLayout.postFocusDelayed(fragment.binding.ketPackingMaterial)
            return
        }
        val commitSuccess = fragment.viewModel.commitRegister()
        if (commitSuccess) {
            val orderId = currentState.orderId
            Logger.logWarn(LanguageStrings.getString("success") + "\n" + orderId)
            fragment.resetForm()
        }
    }
}
