package app.purchaseorder

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.state.BaseViewModel
import com.beldetra.pda.data.DataRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/**
 * Purchase order list page. The query type says which field the text searches: 0 order number,
 * 1 supplier, 2 outer order number (the labels of SendConfigProvider 19).
 */
@OptIn(ExperimentalCoroutinesApi::class)
class PurchaseOrderSource(val dataRepository: DataRepository) : BaseViewModel() {

    val state = MutableStateFlow(QueryParams("", 0))

    val pagingFlow = state
        .flatMapLatest { params ->
            when (params.queryType) {
                1 -> dataRepository.fetchPurchaseOrderList2PagingFlow(supplierName = params.queryContent)
                2 -> dataRepository.fetchPurchaseOrderList2PagingFlow(outerOrderId = params.queryContent)
                else -> dataRepository.fetchPurchaseOrderList2PagingFlow(orderId = params.queryContent)
            }
        }
        .cachedIn(viewModelScope)
}
