/*
 * Request body with one optional Long "v", serialized by PickWaveReqJsonAdapter.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickWaveReq(
    var v: Long? = null
)
