/*
 * Loads one page of bins for a fixed warehouse and sub-warehouse pair, sending the page index, the
 * page size and a cached token with each request.
 */
package com.beldetra.pda.data.paging

import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.remote.CommonServiceWrapper

/**
 * Paging source for the bins of a warehouse and sub-warehouse.
 */
class BinListPagingSource(
  private val api: CommonServiceWrapper,
  private val warehouseId: String,
  private val subWarehouseId: String
) : BasePagingSource<Any>() {

  override suspend fun onFetchItems(page: Int, loadSize: Int): List<Any> {
    // A missing bin_tck cache entry sends an empty token instead of failing.
    val body = LoadPage(
      dataPage = DataPage(pageIndex = page, pageSize = loadSize),
      tck = (Preferences.cache["bin_tck"] as String?) ?: ""
    )
    // A null data field becomes an empty list, which the base source treats as the last page.
    return api.fetchBinList(warehouseId, subWarehouseId, body).data ?: emptyList()
  }
}
