/*
 * Carries seven nullable, mutable fields defaulting to null, which its Moshi adapter maps to JSON
 * keys of the same names.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubmitPurchaseInReq(
    var in_enabled: Boolean? = null,
    var items: List<SkuItem>? = null,
    var po_id: Long? = null,
    var supplier_id: Long? = null,
    var supplier_name: String? = null,
    var in_type: String? = null,
    var erp_remark: String? = null
)
