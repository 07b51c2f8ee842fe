/*
 * Turns the scan inputs (SKU, bin, pack id, barcode) and the selected warehouse into one filtered,
 * paged pack-list request and returns its rows. Each non-empty input adds one search item, and
 * empty inputs are left out. A response with success false becomes an IllegalStateException that
 * carries its error, and a successful response with null data gives an empty list.
 */
package com.beldetra.pda.data.paging

import androidx.paging.PagingState
import app.util.Preferences
import com.beldetra.pda.data.dto.DataPage
import com.beldetra.pda.data.dto.LoadPage
import com.beldetra.pda.data.dto.SearchList
import com.beldetra.pda.data.dto.SearchListItem
import com.beldetra.pda.data.remote.CommonServiceWrapper

class PackListPagingSource(
    private val api: CommonServiceWrapper,
    private val skuId: String,
    private val bin: String,
    private val packId: String,
    private val barcode: String
) : BasePagingSource<Any>() {

    override suspend fun onFetchItems(page: Int, loadSize: Int): List<Any> {
        val loadPage = LoadPage()

        loadPage.dataPage = DataPage().apply {
            this.pageIndex = page
            this.pageSize = loadSize
        }

        loadPage.searchList = SearchList().apply {
            val items = mutableListOf<SearchListItem>()

            // let runs even when no warehouse is selected, but the null id then fails the
            // isNullOrEmpty check and no wh_id item is added.
            Preferences.getSelectedWarehouse()?.wh_id.let {
                if (!it.isNullOrEmpty())
                    items.add(SearchListItem("wh_id", it, "in"))
            }

            if (skuId.isNotEmpty())
                items.add(SearchListItem("sku_id", skuId, "like"))

            if (bin.isNotEmpty())
                items.add(SearchListItem("bin", bin, "="))

            if (packId.isNotEmpty()) {
                items.add(SearchListItem("pack_id", packId, "="))
                // The dollar sign is escaped so the literal $type_pack is sent, and it is set only
                // when a pack id is given.
                this.fixed_filter = "\$type_pack"
            }

            if (barcode.isNotEmpty()) {
                items.add(SearchListItem("barcode", barcode, "in"))
            }

            this.items = items
        }

        loadPage.tck = (Preferences.cache["pack_tck"] as String?) ?: ""
        return api.fetchPackList(loadPage).let { data ->
            if (data.success) {
                data.data ?: emptyList()
            } else {
                throw IllegalStateException(data.error)
            }
        }

    }

    // 此方法用来表示下次刷新时应该尝试从哪个 key 开始重新加载数据。
    // 值为 null 时表示要从初始值开始重新加载数据。
    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Example: an anchor page with prevKey 2 gives 3, and a first page with prevKey null and
        // nextKey 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.let { anchorPage ->
                anchorPage.prevKey?.plus(1) ?: anchorPage.nextKey?.minus(1)
            }
        }
    }
}
