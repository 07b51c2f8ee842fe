package app.supplier

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.state.BaseViewModel
import com.beldetra.pda.data.DataRepository
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

/** Supplier list page: suppliers matching the search text, page by page. */
@OptIn(ExperimentalCoroutinesApi::class)
class SupplierListViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /** Search text; each new text restarts the paging. */
    val queryState = MutableStateFlow("")

    val pagingFlow = queryState
        .flatMapLatest { dataRepository.fetchSupplierList2PagingFlow(it) }
        .cachedIn(viewModelScope)
}
