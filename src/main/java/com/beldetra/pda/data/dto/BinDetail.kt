/*
 * Holds one bin record with sixteen optional fields, each defaulting to zero or empty text, except
 * io_id, owner_name and w_id, which default to null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BinDetail(
    val autoid: Long? = 0,
    val bin: String? = "",
    val co_id: Long? = 0,
    val created: String? = "",
    val creator: Int? = 0,
    val io_id: Long? = null,
    val modified: String? = "",
    val modifier: Int? = 0,
    val owner_id: Long? = 0,
    val owner_name: String? = null,
    val pack_id: String? = "",
    val status: String? = "",
    val sub_wh_id: Long? = 0,
    val type: String? = "",
    val w_id: Long? = null,
    val wh_id: String? = ""
)
