/*
 * A move record whose fields default to empty strings, except LogName, which defaults to null.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MoveItem(
    val from_bin: String? = "",
    val move_to: String? = "",
    var name: String? = "",
    val pack_id: String? = "",
    val to_bin: String? = "",
    var LogName: String? = null
)
