/*
 * Pairs a language id, empty by default, with an optional string map.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LanguageReq(var languageId: String = "", var originalContents: MutableMap<String, String>? = null)
