package com.beldetra.pda.data.dto

import q4.l_2

/**
 * 播种波次请求
 */
@l_2(generateAdapter = true)
data class SeedWaveReq(
    var w_id: String? = "",
    var cart: String? = ""
)
