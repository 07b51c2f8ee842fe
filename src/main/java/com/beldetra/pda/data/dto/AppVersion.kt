/*
 * Holds an app version name and numeric code, each with a default so either may be omitted.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AppVersion(
    val versionName: String = "",
    val versionCode: Long = 0,
)
