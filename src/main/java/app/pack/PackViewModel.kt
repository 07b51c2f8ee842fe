package app.pack

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import app.util.CommonLogger
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class PackViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    var selectedItem: SkuItem? = null
    var busy = false
    val packQtyState = MutableStateFlow(AfterSaleState("", 0))
    /**
     * flatMapLatest cancels the running query when a new state arrives, and cachedIn keeps loaded
     * pages for the life of viewModelScope.
     */
    val packPagingFlow = packQtyState.flatMapLatest {
        // The search value goes into the query slot selected by its kind
        val (first, second, third, fourth) = when (it.kind) {
            0 -> listOf(it.value, "", "", "")
            1 -> listOf("", it.value, "", "")
            2 -> listOf("", "", it.value, "")
            5 -> listOf("", "", "", it.value)
            else -> listOf("", "", "", "")
        }
        // Kinds other than 0, 1, 2 and 5 arrive here as four empty strings.
        dataRepository.fetchPackList2PagingFlow(first, second, third, fourth)
    }.cachedIn(viewModelScope)

    val stockQtyState = MutableStateFlow("")
    val warehousePagingFlow = packQtyState.flatMapLatest {
        // Kind 0 fills the first slot here too; kinds other than 0, 3 and 7 send three empty
        // strings.
        val (first, second, third) = when (it.kind) {
            0 -> Triple(it.value, "", "")
            3 -> Triple("", it.value, "")
            7 -> Triple("", "", it.value)
            else -> Triple("", "", "")
        }
        dataRepository.fetchWarehousePack2PagingFlow(first, second, third)
    }.cachedIn(viewModelScope)

    suspend fun updatePackQty(
        item: SkuItem, packQty: Double, packSign: String
    ): Boolean {
        // Logging is on only around the repository call and is switched off on both paths; a
        // thrown exception returns false instead of propagating.
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.updatePackQty(item, packQty, packSign)
        }.getOrElse {
            Logger.disableLogging()
            CommonLogger.logError("update sku item qty failed", it)
            return false
        }
        Logger.disableLogging()
        if (!response.success) {
            Logger.logInfo(response.error)
        }
        return response.success
    }

    suspend fun updateStockQty(
        item: SkuItem, qty: Double
    ): Boolean {
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.updateStockQty(item, qty)
        }.getOrElse {
            Logger.disableLogging()
            CommonLogger.logError("update stock item qty failed", it)
            return false
        }
        Logger.disableLogging()
        if (!response.success) {
            Logger.logInfo(response.error)
        }
        return response.success
    }
}
