/*
 * Describes one purchase order as decoded by Moshi, including its nested SKU lines. Every field is
 * nullable and defaults to null, so missing JSON keys still decode.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi generates this adapter at compile time and matches property names to JSON keys, so
 * renaming a field changes which key it reads.
 */
@JsonClass(generateAdapter = true)
data class PurchaseOrderItem(
    val amount: Double? = null,
    val item_count: Int? = null,
    val l_id: String? = null,
    val lc_id: String? = null,
    val lc_name: String? = null,
    val modified: String? = null,
    val owner_id: Long? = null,
    val plan_arrive_date: String? = null,
    val po_date: String? = null,
    val po_id: Long? = null,
    val outer_po_id: String? = null,
    val purchaser_name: String? = null,
    val remark: String? = null,
    val rn__: Int? = null,
    val status: String? = null,
    val supplier_id: Long? = null,
    val supplier_name: String? = null,
    val tax_rate: Double? = null,
    val type: String? = null,
    val wh_id: String? = null,
    val wh_id__name: String? = null,
    val owner_name: String? = null,
    val owner_id__name: String? = null,
    val items: List<SkuItem>? = null,
    val qty: Double? = null,
    val inout_qty: Double? = null
) {
    // 取 po_date 中第一个空格前的部分，为空时返回 ""
    val localPoDate: String
        get() {
            if (po_date.isNullOrEmpty()) return ""
            // Split on a single space keeps the date part, so "A B" gives "A". Text with no space
            // comes back whole, and a leading space gives "".
            return po_date.split(" ").firstOrNull() ?: ""
        }
}
