/*
 * Holds a by-SKU pick request as a mutable JSON data holder, with a nested ShowItem record and an
 * optional seed_list of SkuItem entries.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter, so property names such as from_bin are used as the JSON keys as
 * written; most fields default to empty strings or zero, but owner fields, show_item and seed_list
 * default to null.
 */
@JsonClass(generateAdapter = true)
data class PickWaveBySkuReq(
    var from_bin: String? = "",
    var from_bin_input: String? = "",
    var from_pack_id: String? = "",
    var from_qty: Int? = 0,
    var pick_from: String? = "",
    var pick_qty: Double? = 0.0,
    var show_item: ShowItem? = null,
    var sku_id: String? = "",
    var sku_id_input: String? = "",
    var w_id: Long? = 0,
    var owner_id: Long? = null,
    var owner_name: String? = null,
    var seed_list: List<SkuItem>? = null,
) {
    /**
     * Unlike most outer fields, every ShowItem field defaults to null, so an unset value stays
     * distinct from an empty string or zero.
     */
    @JsonClass(generateAdapter = true)
    data class ShowItem(
        var from_bin: String? = null,
        var from_other_bins: String? = null,
        var from_pack_id: String? = null,
        var from_qty: Int? = null,
        var i_id: String? = null,
        var name: String? = null,
        var owner_id: Long? = null,
        var pb_id: String? = null,
        var pic: String? = null,
        var pick_from: String? = null,
        var pick_qty: Double? = null,
        var pick_to: String? = null,
        var pv: String? = null,
        var show_item: String? = null,
        var sku_id: String? = null,
        var to_bin: String? = null,
        var to_pack_id: String? = null,
        var w_id: Long? = null,
        var wi_id: Long? = null,
    )
}
