/*
 * Builds a paged supplier request with an optional like-match on name_2 and a fixed Confirmed
 * status filter. It returns the service's rows, or an empty list when no data comes back.
 */
package com.beldetra.pda.data.paging

import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.remote.CommonServiceWrapper

class SupplierListPagingSource(private val api: CommonServiceWrapper, private val queryContent: String) :
    BasePagingSource<Any>() {

    override suspend fun onFetchItems(page: Int, loadSize: Int): List<Any> {
        val loadPage = LoadPage()

        loadPage.dataPage = DataPage().apply {
            this.pageIndex = page
            this.pageSize = loadSize
        }

        loadPage.searchList = SearchList().apply {
            val items = mutableListOf<SearchListItem>()

            if (queryContent.isNotEmpty())
                items.add(SearchListItem("name_2", queryContent, "like"))

            this.items = items
            // The dollar sign is escaped so the literal $status=Confirmed reaches the request, and
            // this filter applies even when queryContent is empty.
            this.fixed_filter = "\$status=Confirmed"
        }

        loadPage.tck = (Preferences.cache["supplier_tck"] as String?) ?: ""
        return api.fetchSupplierList(loadPage).data ?: emptyList()
    }
}
