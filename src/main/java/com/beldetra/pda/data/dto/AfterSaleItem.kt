/*
 * Models a JSON payload whose data array holds after-sale records, parsed through Moshi adapters
 * generated at compile time. The outer class only wraps the list, and each record can carry its
 * own line items as a nested list of SkuItem.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * data has no default and is non-null, so the generated adapter throws when a payload lacks the
 * data key or sends it as null.
 */
@JsonClass(generateAdapter = true)
data class AfterSaleItem(
    val data: List<AfterSale>
) {
    /**
     * Every property has a default, so an absent key falls back to null, zero, an empty string or
     * false. The var properties, such as amount, items, scan_type and force_save, can be
     * reassigned after parsing.
     */
    @JsonClass(generateAdapter = true)
    data class AfterSale(
        val calc_weight: Double? = null,
        val co_id: Long? = null,
        val cod_amount: Double? = null,
        val free_amount: Double? = null,
        val freight_income: Double? = null,
        val item_amount: Double? = null,
        var amount: Double? = null,
        val paid_amount: Double? = null,
        var pay_amount: Double? = null,
        val so_id_idx: Int? = null,
        var sub_wh_id: Long? = null,
        val tags: String? = "",
        val up_deliver_status: String? = "",
        val buyer_id: String? = "",
        var full_wh_id: String? = "",
        val goods_status: String? = "",
        var o_id: Long? = null,
        var sas_id: String? = "",
        val skus: String? = "",
        val ts: String? = "",
        val as_id: Int? = 0,
        var type: String? = "",
        var so_id: String? = "",
        var l_id: String? = "",
        var items: List<SkuItem>? = null,
        var wh_id: String? = "",
        var owner_id: Long? = null,
        val plf_buyer_id: String? = "",
        val plf_id: String? = "",
        var scan_type: String? = "",
        var force_save: Boolean = false,
        var question_type: String? = "",
        val lc_name: String? = null,
        val lc_id: String? = null,
        val buyer_name: String? = null,
        val salesman: String? = null
    )
}
