/*
 * Holds one optional bin string that defaults to empty text.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BinItem(
    val bin: String? = ""
)
