/*
 * Holds one pick wave as parsed from JSON. The property names match the JSON keys directly, and
 * the optional inouts list and pick_item hold SkuItem entries.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi builds the adapter for this class. A key that is absent takes the default shown, while a
 * key given as explicit null sets that property to null.
 */
@JsonClass(generateAdapter = true)
data class PickWave(
    val co_id: Long? = 0L,
    val created: String? = "",
    val creator: Int? = 0,
    val io_count: Int? = 0,
    val item_count: Int? = 0,
    val item_qty: Double? = 0.0,
    val modified: String? = "",
    val modifier: Int? = 0,
    val name: String? = "",
    val seed_type: String? = null,
    val pick_item: SkuItem? = null,
    val pick_pack_type: String? = "",
    val pick_type: String? = "",
    val picker: Int? = 0,
    val ref_id: Long? = 0L,
    val status: String? = "",
    val sub_wh_id: Long? = 0L,
    val ts: String? = "",
    val type: String? = "",
    val w_id: Long? = 0L,
    val wh_id: String? = "",
    var data: String? = null,
    val inouts: List<SkuItem>? = null
)
