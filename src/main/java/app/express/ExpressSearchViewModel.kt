/*
 * Maps a keyword state flow, which starts empty, to cached pages of express results.
 */
package app.express

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.viewmodel.state.BaseViewModel
import com.beldetra.pda.data.DataRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class ExpressSearchViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    val keyword = MutableStateFlow("")

    /**
     * Each new keyword drops the previous paging flow, and cachedIn keeps the loaded pages for the
     * view model's scope.
     */
    val results = keyword.flatMapLatest { dataRepository.fetchExpressList2PagingFlow(it) }
        .cachedIn(viewModelScope)
}
