/*
 * Turns search parameters held in a state flow into a paged SKU list; flatMapLatest drops the
 * previous fetch on each new QueryParams, and cachedIn shares the loaded pages within the view
 * model scope.
 */
package app.list

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.state.BaseViewModel
import com.beldetra.pda.data.DataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class PagingViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    val pagingState = MutableStateFlow(QueryParams("", 0))

    @Suppress("UNCHECKED_CAST")
    val pagingFlow = (PagedFlow(pagingState, 0) as Flow<QueryParams>)
        .flatMapLatest { params ->
            // queryType decides which filter receives the search text
            val (skuCode, barcode) = when (params.queryType) {
                // For example, QueryParams("A1", 0) searches by SKU code, and type 3 searches by
                // barcode.
                0 -> Pair(params.queryContent, "")
                3 -> Pair("", params.queryContent)
                else -> Pair("", "")
            }
            dataRepository.fetchSkuList2PagingFlow(skuCode, barcode)
        }
        .cachedIn(viewModelScope)


}
