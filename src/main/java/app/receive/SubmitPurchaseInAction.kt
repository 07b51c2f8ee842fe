package app.receive

import com.beldetra.pda.data.dto.Supplier

/**
 * The current remark is sent as the detail code. A null supplier sends null vendor id and name.
 */
private suspend fun submitPurchaseInAction(
    viewModel: ReceiveViewModel,
    selectedSupplier: Supplier?,
    skus: MutableList<SkuInfo>,
    selectedOwnerId: Long,
    purchaseOrderId: String,
    paramsIbs: Boolean?,
): FinalResult? = viewModel.repository.submitPurchaseIn(
    skuList = skus,
    ownerId = selectedOwnerId,
    vendorId = selectedSupplier?.partner_id,
    vendorName = selectedSupplier?.name_2,
    purchase_id = purchaseOrderId,
    paramsIbs = paramsIbs,
    detailTuYunCode = viewModel.remarkState.value,
)
