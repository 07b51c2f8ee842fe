/*
 * Moshi-readable pair of id and name, both defaulting to empty strings.
 */
package com.beldetra.pda.ui.page.express_register

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SimplifyExpressItem (
    val lc_id: String? = "",
    val lc_name: String? = ""
)
