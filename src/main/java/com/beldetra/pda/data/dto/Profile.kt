package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Every key defaults to an empty string, so JSON missing any of them still decodes.
 */
@JsonClass(generateAdapter = true)
data class Profile(
    val Auths: String = "",
    val Expires: String = "",
    val Name: String = "",
    val VersionNo: String = "",
)
