/*
 * Holds one wave record for JSON exchange, with Moshi providing its adapter through @JsonClass.
 * Every field is nullable and has a zero or empty-string default, so a key absent from the JSON
 * takes that default.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckWave(
    val co_id: Long? = 0,
    val created: String? = "",
    val creator: Int? = 0,
    val io_count: Int? = 0,
    val item_count: Int? = 0,
    val item_qty: Double? = 0.0,
    val modified: String? = "",
    val modifier: Int? = 0,
    val name: String? = "",
    val pick_pack_type: String? = "",
    val pick_type: String? = "",
    val picker: Int? = 0,
    val picker_name: String? = "",
    val ref_id: Long? = 0,
    val rule_id: String? = "",
    val seed_type: String? = "",
    val seeder: String? = "",
    val status: String? = "",
    val sub_wh_id: Long? = 0,
    val tags: String? = "",
    val ts: String? = "",
    val type: String? = "",
    val w_id: Long? = 0,
    val wh_id: String? = ""
)
