/*
 * Request body holding two nullable strings, v1 and v2, defaulting empty.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterSaleItemReq(
    var v1: String? = "",
    var v2: String? = ""
)
