/*
 * Request body with a quantity and an SKU id; w_id defaults to -1.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckByWaveReq(
    var qty: Double? = null,
    var sku_id: String? = null,
    var w_id: Long? = -1L,
)
