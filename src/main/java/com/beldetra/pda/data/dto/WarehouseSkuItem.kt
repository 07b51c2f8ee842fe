package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * One stock row of a SKU in a warehouse. Property names are the JSON keys as written, and every
 * field defaults to null.
 */
@JsonClass(generateAdapter = true)
data class WarehouseSkuItem(
    val rn__: Long? = null,
    val co_id: Long? = null,
    val sku_id: String? = null,
    val wh_id__name: String? = null,
    val owner_id__name: String? = null,
    val qty: Double? = null,
    val order_lock: Double? = null,
    val pick_lock: Double? = null,
    val defective_qty: Double? = null,
    val in_qty: Double? = null,
    val return_qty: Double? = null,
    val allocation_qty: Double? = null,
    val purchase_qty: Double? = null,
    val lock_qty: Double? = null,
    val i_id: String? = null,
    val name: String? = null,
    val pv: String? = null,
    val pic: String? = null,
    val wh_id: String? = null,
    val owner_id: Long? = null,
    val order_able_qty: Double? = null
)
