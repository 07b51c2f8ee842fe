/*
 * Adds a DataRepository extension that copies the purchase-in arguments onto a new
 * SubmitPurchaseInReq, sends it through serviceWrapper and returns the response as it comes back.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.SubmitPurchaseInReq
import com.beldetra.pda.data.dto.SubmitPurchaseInResp

suspend fun DataRepository.submitPurchaseIn(
    items: List<SkuItem>,
    purchaseInOrderId: Long?,
    supplierId: Long?,
    supplierName: String?,
    inType: String?,
    remark: String?,
    independentArea: Boolean?,
): BaseResponse<SubmitPurchaseInResp> {
    val req = SubmitPurchaseInReq().let { req ->
        req.items = items
        req.po_id = purchaseInOrderId
        req.supplier_id = supplierId
        req.supplier_name = supplierName
        req.in_type = inType
        req.erp_remark = remark
        // A null independentArea leaves in_enabled at the default SubmitPurchaseInReq gives it,
        // instead of overwriting that default.
        if (independentArea != null) {
            req.in_enabled = independentArea
        }
        req
    }
    return serviceWrapper.submitPurchaseIn(req)
}
