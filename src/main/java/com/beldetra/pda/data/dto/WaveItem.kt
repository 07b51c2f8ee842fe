/*
 * Holds one wave record read from or written to JSON through the adapter that Moshi generates for
 * this class, with every property nullable and defaulting to null so that a key missing from the
 * JSON leaves it null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Moshi uses each property name as its JSON key, since no property renames it, so names such as
 * picker__name must be kept exactly as they are.
 */
@JsonClass(generateAdapter = true)
data class WaveItem(
    var co_id: Long? = null,
    var created: String? = null,
    var creator: Int? = null,
    var io_count: Int? = null,
    var item_count: Int? = null,
    var item_qty: Double? = null,
    var modified: String? = null,
    var modifier: Int? = null,
    var name: String? = null,
    var pick_pack_type: String? = null,
    var pick_type: String? = null,
    var picker: String? = null,
    var ref_id: Long? = null,
    var status: String? = null,
    var picker__name: String? = null,
    var sub_wh_id: Long? = null,
    var ts: String? = null,
    var type: String? = null,
    var w_id: Long? = null,
    var wh_id: String? = null,
    var remark: String? = null

)

// 拣货单
// "name": "拣货单号",
// "status": "状态",
// "type": "业务类型",
// "pick_type": "拣货类型",
// "picker__name": "拣货人",
// "io_count": "单据数量",
// "item_count": "商品数量"
