/*
 * Request body carrying one nullable purchase order number, defaulting empty.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckPurchaseReq(
    var po_id: String? = "",    // 采购单号
)
