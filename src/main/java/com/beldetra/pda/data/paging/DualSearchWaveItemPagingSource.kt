package com.beldetra.pda.data.paging

import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.dto.WaveItem
import com.beldetra.pda.data.remote.CommonServiceWrapper

/**
 * Paging source for waves that are waiting for or in picking, searched by [queryContent]:
 * first as a wave id and, if nothing matches, as part of the wave name.
 */
class DualSearchWaveItemPagingSource(
  private val api: CommonServiceWrapper,
  private val queryContent: String
) : BasePagingSource<WaveItem>() {

  private var searchById: Boolean? = null

  override suspend fun onFetchItems(page: Int, loadSize: Int): List<WaveItem> {
    // Try the query as a wave id first, then fall back to a name search.
    if (queryContent.isEmpty()) return fetchWaveList(page, loadSize, "", "")

    // The choice between id and name results is made on the first page fetched and kept for the
    // rest of the query.
    val chosen = searchById
    if (chosen != null) {
      return if (chosen) fetchWaveList(page, loadSize, queryContent, "")
      else fetchWaveList(page, loadSize, "", queryContent)
    }
    val byId = fetchWaveList(page, loadSize, queryContent, "")
    searchById = byId.isNotEmpty()
    if (byId.isNotEmpty()) return byId

    return fetchWaveList(page, loadSize, "", queryContent)
  }

  private suspend fun fetchWaveList(
    page: Int,
    loadSize: Int,
    waveId: String,
    name: String
  ): List<WaveItem> {
    val body = LoadPage(
      dataPage = DataPage(pageIndex = page, pageSize = loadSize),
      searchList = SearchList().apply {
        items = buildList {
          // The status filter is always sent, restricting results to WaitPick and Picking waves.
          add(SearchListItem("status", "WaitPick,Picking", "in"))
          if (waveId.isNotEmpty()) add(SearchListItem("w_id", waveId, "="))
          if (name.isNotEmpty()) add(SearchListItem("name", name, "like"))
        }
      },
      tck = (Preferences.cache["wave_tck"] as String?) ?: ""
    )
    // Null data is treated as an empty page, which also triggers the name fallback in
    // onFetchItems.
    return api.fetchWaveListV1(body).data ?: emptyList()
  }
}
