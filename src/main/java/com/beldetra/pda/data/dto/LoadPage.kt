package com.beldetra.pda.data.dto

import com.squareup.moshi.JsonClass

/**
 * LoadPageJsonAdapter writes the properties under the capitalised keys DataPage, Path, SearchList
 * and Tck; missing keys stay null.
 */
@JsonClass(generateAdapter = true)
data class LoadPage(
  var dataPage: DataPage? = null,
  var path: String? = null,
  var searchList: SearchList? = null,
  var tck: String? = null)
