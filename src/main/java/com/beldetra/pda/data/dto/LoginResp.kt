/*
 * Login response holding Access, Profile and Type; each has a default, and Profile defaults to
 * Profile().
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginResp(
    val Access: String = "",
    val Profile: Profile = com.beldetra.pda.data.dto.Profile(),
    val Type: String = ""
)
