/*
 * Holds a list of search items and an optional fixed filter string.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchList(
    var items: List<SearchListItem>? = null,
    var fixed_filter: String? = null
)
