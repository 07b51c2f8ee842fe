package app.receive

import app.dialog.showTipDialog
import app.util.LanguageStrings
import app.util.OwnerManager
import app.util.Preferences
import app.view.focusDelayed
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import com.beldetra.pda.ui.widget.KeyboardEditText

private suspend fun ReceiveFragment.lookupPurchaseOrder(isScanMode: Boolean, purchaseOrderId: String) {
    var resolvedPoId = purchaseOrderId
    // Outside scan mode, an id of type 1 is first resolved to the order id
    if (!isScanMode && viewModel.state.value.purchaseOrderIdType == 1) {
        val po = viewModel.resolvePurchaseOrderId(childFragmentManager, resolvedPoId)
        if (po == null) {
            binding.ketOrderId.setInputContent("")
            binding.ketOrderId.postFocusDelayed()
            return
        }
        resolvedPoId = po
    }

    // A failed check clears and refocuses the order field and stops here, so no remark is set.
    val checkedPo = viewModel.checkPurchaseOrder(resolvedPoId)
    if (checkedPo == null) {
        binding.ketOrderId.setInputContent("")
        binding.ketOrderId.postFocusDelayed()
        return
    }
    // A type 1 order without an outer id resets the pack count to 0.
    if (viewModel.state.value.purchaseOrderIdType == 1 && checkedPo.outer_po_id.isNullOrEmpty()) {
        viewModel.setPackCount(0)
    }
    if (viewModel.state.value.purchaseOrderIdType == 1) {
        // For type 1 the remark uses the outer order id, falling back to the resolved id.
        resolvedPoId = checkedPo.outer_po_id ?: resolvedPoId
    }
    viewModel.setRemark(resolvedPoId)
    (binding.ketSkuId.innerBinding.edittext as KeyboardEditText?)?.focusDelayed(200L) {}

    // Ask before receiving an order that belongs to another owner
    if (!viewModel.isIndependentArea.value && OwnerManager.getOwnerCount() > 0 &&
        checkedPo.owner_id != OwnerManager.getSelectedOwner()?.partner_id
    ) {
        showTipDialog(
            title = LanguageStrings.getString("tips"),
            message = LanguageStrings.getString("receive_owner_is_not_equal"),
            onCancel = { checkedPo },
            onConfirm = {
                binding.ketOrderId.setInputContent("")
                binding.ketOrderId.postFocusDelayed()
            },
        )
        // On an owner mismatch the warehouse check below is skipped.
        return
    }
    // A warehouse mismatch only logs a warning and does not block receiving.
    if (checkedPo.wh_id != Preferences.getWarehouse()?.wh_id) {
        Logger.logWarn(LanguageStrings.getString("receive_warehouse_is_not_equal"))
    }
}
