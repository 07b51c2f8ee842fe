/*
 * Nullable finished flag and SkuItem list, both defaulting to null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CheckResp(
    val isFinished: Boolean? = null,
    val ios: List<SkuItem>? = null
)
