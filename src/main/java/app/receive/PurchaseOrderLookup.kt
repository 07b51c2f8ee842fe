/*
 * Resolves and checks a purchase order id for the receive screen, then stores it as the remark and
 * moves focus to the SKU field. Whenever resolution or the check returns null, the order field is
 * cleared and refocused and the lookup stops. A checked order whose owner differs from the
 * selected owner opens a confirm dialog and stops there, while a warehouse mismatch only logs a
 * warning.
 */
package app.receive

import app.common.ActivityUtils
import app.util.LanguageStrings
import app.util.OwnerManager
import app.util.Preferences
import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout

private suspend fun ReceiveFragment.lookupPurchaseOrder(isScanMode: Boolean, purchaseOrderId: String) {
    var resolvedPoId = purchaseOrderId
    // Outside scan mode, an id of type 1 is first resolved to the order id
    if (!isScanMode && viewModel.stateFlow.value.purchaseOrderIdType == 1) {
        val po = viewModel.resolvePurchaseOrderId(childFragmentManager, resolvedPoId)
        if (po == null) {
            binding!!.ketOrderId.setInputContent("")
            KeyboardEditTextLayout.postFocusDelayed(binding!!.ketOrderId)
            return
        }
        resolvedPoId = po
    }

    val checkedPo = viewModel.checkPurchaseOrder(resolvedPoId)
    if (checkedPo == null) {
        binding!!.ketOrderId.setInputContent("")
        KeyboardEditTextLayout.postFocusDelayed(binding!!.ketOrderId)
        return
    }
    if (viewModel.stateFlow.value.purchaseOrderIdType == 1 && checkedPo.outer_po_id.isNullOrEmpty()) {
        viewModel.setPackCount(0)
    }
    if (viewModel.stateFlow.value.purchaseOrderIdType == 1) {
        // With id type 1 the remark holds the order's outer id when present, otherwise the id that
        // was checked.
        resolvedPoId = checkedPo.outer_po_id ?: resolvedPoId
    }
    viewModel.setRemark(resolvedPoId)
    KeyboardEditTextLayout.postFocusDelayed(binding!!.ketSkuId)

    // Ask before receiving an order that belongs to another owner
    if (!viewModel.isIndependentArea.value && OwnerManager.ownerCount > 0 &&
        checkedPo.owner_id != OwnerManager.selectedOwner?.partner_id
    ) {
        // Confirming clears and refocuses the order field, while cancelling leaves the field and
        // the remark as they are.
        ActivityUtils.showConfirmDialog(
            this,
            title = LanguageStrings.getString("tips"),
            message = LanguageStrings.getString("receive_owner_is_not_equal"),
            onCancel = { checkedPo },
            onConfirm = {
                binding!!.ketOrderId.setInputContent("")
                KeyboardEditTextLayout.postFocusDelayed(binding!!.ketOrderId)
            },
        )
        return
    }
    // Reached only when no owner dialog was shown.
    if (checkedPo.wh_id != Preferences.getSelectedWarehouse()?.wh_id) {
        Logger.logWarn(LanguageStrings.getString("receive_warehouse_is_not_equal"))
    }
}

/** Looks up the typed or scanned purchase order id on the receive screen. */
class PurchaseOrderLookup(
    private val isScanMode: Boolean,
    private val fragment: ReceiveFragment,
    private val purchaseOrderId: String,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(p1: Any?) = fragment.lookupPurchaseOrder(isScanMode, purchaseOrderId)
}
