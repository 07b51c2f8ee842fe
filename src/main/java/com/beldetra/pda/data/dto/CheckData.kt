/*
 * JSON record for an order being checked, with its SKU items, remarks, shop, owner and warehouse
 * ids. Every field is nullable and defaults to empty, zero or false when absent.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckData(
    val buyer_message: String? = "",
    val erp_remark: String? = "",
    val io_id: Long? = 0,
    val is_print_express: Boolean? = false,
    val items: List<SkuItem>? = listOf(),
    val l_id: String? = "",
    val lc_id: String? = "",
    val lc_name: String? = "",
    val o_id: Int? = 0,
    val owner_id: Long? = 0,
    val seller_remark: String? = "",
    val shop_id: Int? = 0,
    val status: String?  = "",
    val tags: String? = "",
    val w_id: Long? = 0,
    val wh_id: String? = ""
)
