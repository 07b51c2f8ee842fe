/*
 * Holds paging metadata (size, allowed sizes, first/last flags and counts) with defaults, and has
 * Moshi generate its JSON adapter.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DataPage(
    var pageSize: Int = 20,
    var pageSizes: List<Int>? = null,
    var isFirst: Boolean = false,
    var isLast: Boolean = false,
    var pageCount: Int = 0,
    var pageIndex: Int = 0,
    var dataCount: Int = 0,
)
