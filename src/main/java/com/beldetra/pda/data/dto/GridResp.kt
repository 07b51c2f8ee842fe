/*
 * Table data for JSON: rows of nullable any-typed cells, plus column names.
 */
package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GridResp(
    var rows: List<List<Any?>>? = null,
    var cols: List<String>? = null
)
