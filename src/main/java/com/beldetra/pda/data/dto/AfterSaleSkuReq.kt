/*
 * Request body with one nullable sku_id string, defaulting to empty.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterSaleSkuReq(
    var sku_id: String? = ""
)
