/*
 * Mutable request payload whose eight properties are all nullable and default to null; its Moshi
 * adapter is generated from the annotation.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckStockReq(
    var bin: String? = null,
    var pack_id: String? = null,
    var pack_id_list: List<String>? = null,
    var stocks: List<SkuItem>? =null,
    var type: String? =null,
    var owner_name: String? = null,
    var owner_id: Long? = null,
    var erp_remark: String? = null
)
