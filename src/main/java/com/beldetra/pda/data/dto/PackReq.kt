/*
 * Request body with one non-null package number, defaulting to empty.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PackReq(
    var pack_id: String = ""    // 包裹号
)
