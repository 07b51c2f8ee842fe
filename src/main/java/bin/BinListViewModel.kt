package bin

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.util.Preferences
import app.viewmodel.state.BaseViewModel
import com.beldetra.pda.data.DataRepository

/** Bin list page: the bins of the selected warehouse, page by page. */
class BinListViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /** Sub-warehouses are not filtered, so every bin of the warehouse is listed. */
    val pagingFlow = dataRepository.fetchBinList2PagingFlow(
        Preferences.getSelectedWarehouse()?.wh_id ?: "", ""
    ).cachedIn(viewModelScope)
}
