package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * A request naming one bin. "bin" is never null; when absent it becomes an empty string.
 */
@JsonClass(generateAdapter = true)
data class BinReq(
    val bin: String = ""
)
