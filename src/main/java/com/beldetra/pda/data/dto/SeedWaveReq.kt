package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * 播种波次请求
 */
@JsonClass(generateAdapter = true)
data class SeedWaveReq(
    var w_id: String? = "",
    var cart: String? = ""
)
