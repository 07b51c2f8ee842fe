package com.beldetra.pda.data.paging

import androidx.paging.PagingSource
import androidx.paging.PagingState

/**
 * Generic [PagingSource] for page-based back-end APIs.
 *
 * Subclasses implement [onFetchItems] to define the actual API call; all page-index
 * logic lives here so each concrete source only declares what it fetches.
 *
 * Page numbers start at 1.  A null `prevKey` signals "no more pages before this one"
 * (first page); a null `nextKey` signals "no more pages after this one" (last page).
 */
abstract class BasePagingSource<T : Any> : PagingSource<Int, T>() {

    /**
     * A null refresh key makes load fall back to page 1, so a refresh always restarts from the
     * first page.
     */
    override fun getRefreshKey(state: PagingState<Int, T>): Int? = null

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, T> {
        return try {
            val pageIndex = params.key ?: 1
            val items = onFetchItems(pageIndex, params.loadSize)
            // Only an empty page ends paging, so a short last page still triggers one more
            // request.
            LoadResult.Page(
                data = items,
                prevKey = if (pageIndex == 1) null else pageIndex - 1,
                nextKey = if (items.isEmpty()) null else pageIndex + 1
            )
        } catch (e: Exception) {
            // Every exception from onFetchItems, including from the network call, becomes a load
            // error instead of propagating.
            LoadResult.Error(e)
        }
    }

    /**
     * Fetch one page of items from the back-end.
     * [page] starts at 1; [loadSize] is the load size requested by the paging library.
     * Return an empty list to signal that there are no more pages.
     */
    abstract suspend fun onFetchItems(page: Int, loadSize: Int): List<T>
}
