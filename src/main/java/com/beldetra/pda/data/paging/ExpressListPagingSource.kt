/*
 * Builds one paged express-list request and returns its rows. The request uses the page index and
 * size passed to onFetchItems, an optional name filter and a cached tck string, and falls back to
 * an empty list when the response has no data.
 */
package com.beldetra.pda.data.paging

import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.remote.CommonServiceWrapper

class ExpressListPagingSource(private val api: CommonServiceWrapper, private val name: String) :
    BasePagingSource<Any>() {

    override suspend fun onFetchItems(page: Int, loadSize: Int): List<Any> {
        val loadPage = LoadPage()

        loadPage.dataPage = DataPage().apply {
            this.pageIndex = page
            this.pageSize = loadSize
        }

        loadPage.searchList = SearchList().apply {
            val items = mutableListOf<SearchListItem>()
            // A blank name sends an empty item list, so no lc_id filter is applied.
            if (name.isNotEmpty())
                items.add(SearchListItem("lc_id", name, "like"))
            this.items = items
        }

        // A missing cache entry gives an empty tck, while a value that is not a String makes the
        // cast throw.
        loadPage.tck = (Preferences.cache["logistics_company_tck"] as String?) ?: ""
        val data = api.fetchExpressList(loadPage).data ?: emptyList()

        return data
    }
}
