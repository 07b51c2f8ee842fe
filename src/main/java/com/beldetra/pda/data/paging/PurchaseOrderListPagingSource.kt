/*
 * Requests paged purchase orders that match optional order id, supplier name and outer order id
 * filters. The request is always limited to Confirmed status, and Finished orders are removed from
 * each page that comes back.
 */
package com.beldetra.pda.data.paging

import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.remote.CommonServiceWrapper

class PurchaseOrderListPagingSource(
    private val api: CommonServiceWrapper,
    private val orderId: String,
    private val supplierName: String,
    private val outerOrderId: String? = null
) : BasePagingSource<Any>() {

    override suspend fun onFetchItems(page: Int, loadSize: Int): List<Any> {
        val loadPage = LoadPage()

        loadPage.dataPage = DataPage().apply {
            this.pageIndex = page
            this.pageSize = loadSize
        }

        loadPage.searchList = SearchList().apply {
            val items = mutableListOf<SearchListItem>()
            if (orderId.isNotEmpty())
                items.add(SearchListItem("po_id", orderId, "in"))

            if (supplierName.isNotEmpty())
                items.add(SearchListItem("supplier_name", supplierName, "like"))

            // outerOrderId defaults to null, so callers that omit it add no outer_po_id item.
            if (!outerOrderId.isNullOrEmpty())
                items.add(SearchListItem("outer_po_id", outerOrderId, "in"))

            // This item is added unconditionally, so the request carries one filter even when all
            // inputs are blank.
            items.add(SearchListItem("status", "Confirmed", "in"))

            this.items = items
        }

        // Because filtering happens after the fetch, a page can be shorter than loadSize: a page
        // of 20 rows with 3 Finished returns 17.
        loadPage.tck = (Preferences.cache["purchase_order_list_tck"] as String?) ?: ""
        // Finished orders are dropped from the page
        return api.fetchPurchaseOrderList(loadPage).data?.filter { it.status != "Finished" } ?: emptyList()
    }
}
