/*
 * Builds one page of the warehouse-pack query from the constructor's filters and the selected
 * warehouse, sends it through the api wrapper, and returns the rows it gets back. getRefreshKey
 * picks the page to reload around the current scroll anchor.
 */
package com.beldetra.pda.data.paging

import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.remote.CommonServiceWrapper
import androidx.paging.PagingState

class WarehousePackPagingSource(private val api: CommonServiceWrapper, private val skuId: String, private val skuName: String, private val itemId: String) : BasePagingSource<Any>() {
    override suspend fun onFetchItems(page: Int, loadSize: Int): List<Any> {
        val loadPage = LoadPage().also {
            it.dataPage = DataPage().also { dataPage ->
                dataPage.pageIndex = page
                dataPage.pageSize = loadSize
            }
        }
        val searchList = SearchList()
        val searchItems = ArrayList<SearchListItem>()
        // The warehouse filter is set only when a warehouse is selected and has a non-empty id.
        val whId = Preferences.getSelectedWarehouse()?.wh_id

        if (!whId.isNullOrEmpty()) {
            searchList.fixed_filter = "\$&wh_id=$whId"
        }

        // Each non-empty filter adds one search item: the ids match with "in" and the name with
        // "like". With all three empty, only the warehouse filter is left.
        if (skuId.isNotEmpty()) {
            searchItems.add(SearchListItem("sku_id", skuId, "in"))
        }

        if (skuName.isNotEmpty()) {
            searchItems.add(SearchListItem("name", skuName, "like"))
        }

        if (itemId.isNotEmpty()) {
            searchItems.add(SearchListItem("i_id", itemId, "in"))
        }

        searchList.items = searchItems

        loadPage.searchList = searchList
        // A missing cache entry falls back to "".
        loadPage.tck = (Preferences.cache["warehouse_pack_tck"] as String?) ?: ""
        val response = api.fetchWarehousePack(loadPage)

        // A response with null data is returned as an empty list.
        return response.data ?: emptyList()
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val closestPage = state.closestPageToPosition(anchorPosition)
        // Example: an anchor page with prevKey 3 gives 4. A page with no prevKey but nextKey 2
        // gives 1. If it has neither key, the result is null.
        return closestPage?.prevKey?.plus(1)
                ?: closestPage?.nextKey?.minus(1)
    }
}
