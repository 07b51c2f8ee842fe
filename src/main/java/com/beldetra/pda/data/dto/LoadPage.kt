package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * Property names are used unchanged as JSON keys, capitals included, and missing keys stay null.
 */
@JsonClass(generateAdapter = true)
data class LoadPage(
  var DataPage: DataPage? = null,
  var Path: String? = null,
  var SearchList: SearchList? = null,
  var Tck: String? = null)
