package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Names the linked warehouse and sub-warehouse an automatic allocation wave is created for.
 */
@JsonClass(generateAdapter = true)
data class WarehouseReq(
    var link_wh_id: String? = null,
    var link_sub_wh_id: String? = null
)
