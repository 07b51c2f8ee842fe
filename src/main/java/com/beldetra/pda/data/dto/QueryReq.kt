package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/** 查询请求体：字段均可选 */
@JsonClass(generateAdapter = true)
data class QueryReq(
    var v: Any? = null,
    var v1: Any? = null,
    var v2: Any? = null,
    var v3: Any? = null,
    var v4: Any? = null,
    var code: String? = null,
    var w_id: Long? = null,
    var sku_id: String? = null,
    var bin: String? = null,
    var pack_id: String? = null,
    var po_id: Long? = null,
    var to_bin: String? = null,
    var items: List<SkuItem>? = null,
    var cart: String? = null,
    var lc_ids: List<String>? = null,
    var owner_id: Long? = null,
    var pickItems: List<SkuItem>? = null,
    var actionName: String? = null,
    var Remark: String? = null,
)
