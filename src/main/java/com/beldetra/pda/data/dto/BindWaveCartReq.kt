/*
 * Request body pairing a cart barcode with a batch barcode.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BindWaveCartReq(
    var cart: String? = "",  // 小车条码
    var w_id: String? = ""   // 批次条码
)
