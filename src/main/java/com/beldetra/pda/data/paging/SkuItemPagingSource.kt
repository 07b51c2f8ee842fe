/*
 * Fetches a page of SKU items filtered by an optional SKU id and name, both matched with like.
 * onFetchItems only forwards its page arguments and the constructor values to fetchSkuList2, which
 * builds the request, sets its path and calls the service.
 */
package com.beldetra.pda.data.paging

import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.remote.CommonServiceWrapper

class SkuItemPagingSource(
    private val api: CommonServiceWrapper,
    private val skuId: String,
    private val skuName: String
) : BasePagingSource<Any>() {

    /**
     * Its skuId and skuName parameters shadow the properties of the same name, so the request uses
     * whatever values the caller passes in.
     */
    private suspend fun fetchSkuList2(page: Int, loadSize: Int, skuId: String, skuName: String): List<SkuItem> {
        val loadPage = LoadPage()

        loadPage.dataPage = DataPage().apply {
            this.pageIndex = page
            this.pageSize = loadSize
        }

        loadPage.searchList = SearchList().apply {
            val items = mutableListOf<SearchListItem>()
            if (skuId.isNotEmpty())
                items.add(SearchListItem("sku_id", skuId, "like"))

            if (skuName.isNotEmpty())
                items.add(SearchListItem("name", skuName, "like"))

            this.items = items
        }

        loadPage.tck = (Preferences.cache["sku_list_tck"] as String?) ?: ""
        loadPage.path = "/Item/Item/SkuList"
        // Null data gives an empty list, and the List<SkuItem> result is returned to onFetchItems
        // as List<Any>.
        return api.fetchSkuList(loadPage).data ?: emptyList()
    }

    override suspend fun onFetchItems(page: Int, loadSize: Int): List<Any> {
        return fetchSkuList2(page, loadSize, skuId, skuName)
    }
}
