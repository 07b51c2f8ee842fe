/*
 * Pairs a required name with an optional list of SimplifyExpressItem, with a Moshi-generated JSON
 * adapter.
 */
package com.beldetra.pda.data.dto

import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ExpressGroup(
    val name: String,
    val expressList: List<SimplifyExpressItem>?
)
