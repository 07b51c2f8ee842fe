/*
 * Carries one search entry: key, value and item type, all nullable strings.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchListItem(
    var key: String? = null,
    var value: String? = null,
    var search_item_type: String? = null
)
