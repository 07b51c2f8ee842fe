/*
 * Login request body in which every field has a default; Moshi serializes it with a generated
 * adapter.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginReq(
    var login_id: String = "",
    var password: String = "",
    var agreement: Boolean = false,
)
