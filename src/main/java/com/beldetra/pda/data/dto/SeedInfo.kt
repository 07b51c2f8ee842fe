/*
 * Defines the JSON shape of a seed record, read through Moshi, with a nested list of Inout entries
 * that each carry their own SkuItem list. Every property is nullable with a default, and the
 * fields marked as ignored never come from JSON and are set only by later assignment.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi's generated adapter uses a default when a key is absent, but an explicit JSON null still
 * gives null. The ignored items field starts as null after parsing and stays so until assigned.
 */
@JsonClass(generateAdapter = true)
data class SeedInfo(
    val cart: String? = "",
    val co_id: Long? = 0L,
    val created: String? = "",
    val creator: Int? = 0,
    val data: String? = "",
    @Json(ignore = true) var items: List<SkuItem>? = null,
    val inouts: List<Inout>? = emptyList(),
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
    val ref_id: Long? = 0L,
    val rule_id: String? = "",
    val seed_type: String? = "",
    val seeder: String? = "",
    val status: String? = "",
    val sub_wh_id: Long? = 0L,
    val tags: String? = "",
    val ts: String? = "",
    val type: String? = "",
    val w_id: Long? = 0L,
    val wh_id: String? = ""
) {
    /**
     * Unlike the outer items, each Inout's items list is parsed from JSON. The ignored index and
     * progress start at 0 and 0.0, and because they are var data-class properties, changing them
     * also changes equals and hashCode.
     */
    @JsonClass(generateAdapter = true)
    data class Inout(
        val buyer_message: String? = "",
        val erp_remark: String? = "",
        val io_id: Long? = 0L,
        val is_print_express: Boolean? = false,
        val items: List<SkuItem>? = emptyList(),
        val l_id: String? = "",
        val lc_id: String? = "",
        val lc_name: String? = "",
        val o_id: Long? = 0L,
        val owner_id: Long? = 0L,
        val qty: Double? = 0.0,
        val seeded_qty: Double? = 0.0,
        val seller_remark: String? = "",
        val shop_id: Int? = 0,
        val status: String? = "",
        val tags: String? = "",
        val w_id: Long? = 0L,
        val wave_idx: Int? = 0,
        val wh_id: String? = "",
        @Json(ignore = true) var index: Int? = 0,
        @Json(ignore = true) var progress: Double? = 0.0
    )
}
