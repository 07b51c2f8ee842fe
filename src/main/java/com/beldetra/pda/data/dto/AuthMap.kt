/*
 * Holds an optional menu_auth string map and wh_ids list, each null when omitted.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AuthMap(
    val menu_auth: Map<String, String>? = null,
    val wh_ids: List<Any>? = null,
)
