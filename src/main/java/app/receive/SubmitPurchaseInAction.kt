/*
 * Sends a purchase-in for the given SKUs through the view model's repository, taking the supplier
 * id and name from the optional supplier and the remark from view model state.
 */
package app.receive

import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.Supplier

internal suspend fun submitPurchaseInAction(
    viewModel: ReceiveViewModel,
    selectedSupplier: Supplier?,
    skus: List<SkuItem>,
    purchaseOrderId: Long,
    inType: String,
    paramsIbs: Boolean?,
) = viewModel.dataRepository.submitPurchaseIn(
    items = skus,
    purchaseInOrderId = purchaseOrderId,
    supplierId = selectedSupplier?.partner_id,
    supplierName = selectedSupplier?.name_2,
    inType = inType,
    independentArea = paramsIbs,
    remark = viewModel.remarkState.value,
)
