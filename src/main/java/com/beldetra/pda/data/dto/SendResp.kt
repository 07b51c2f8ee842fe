/*
 * Response data whose nullable properties default to 0, an empty string or, for items, null when a
 * JSON key is absent.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendResp(
    val io_id: Long? = 0,
    val items: List<SkuItem>? = null,
    val l_id: String? = "",
    val lc_id: String? = "",
    val lc_name: String? = "",
    val o_id: Int? = 0,
    val owner_id: Long? = 0,
    val status: String? = "",
    val w_id: Long? = 0,
    val wh_id: String? = ""
)
