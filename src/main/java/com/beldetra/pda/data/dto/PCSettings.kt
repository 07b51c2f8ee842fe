/*
 * Holds three nullable flags, each read from a JSON key that differs from its property name; a
 * flag is null when absent.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PCSettings(
    @Json(name = "tpw-drp.enabled")
    var tpwDrpEnabled: Boolean? = null,
    @Json(name = "pickatuosku")
    var autoPickSku: Boolean? = null,
    @Json(name = "pda.pick.disable.skip")
    var isDisableSkipPick: Boolean? = null
)
