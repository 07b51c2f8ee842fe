/*
 * Holds a search query that drives two paged lists and sends quantity updates for a chosen SKU.
 * Each new queryState value restarts both paging flows through flatMapLatest, which cancels the
 * previous load, and cachedIn keeps loaded pages shared within viewModelScope. Quantity pushes run
 * in viewModelScope and report success on updateQtyResult.
 */
package app.pack

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.launch
import app.util.CommonLogger
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class PackViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    @JvmField
    var selectedItem: SkuItem? = null
    var busy = false
    @JvmField
    val queryState = MutableStateFlow(QueryState("", 0))
    /**
     * For example, type 2 with keyword "abc" calls fetchPackList2PagingFlow("", "", "abc", "").
     * Any type other than 0, 1, 2 or 5 sends four empty strings.
     */
    val packPagingData = queryState.flatMapLatest {
        // The search value goes into the query slot selected by its kind
        val (first, second, third, fourth) = when (it.type) {
            0 -> listOf(it.keyword, "", "", "")
            1 -> listOf("", it.keyword, "", "")
            2 -> listOf("", "", it.keyword, "")
            5 -> listOf("", "", "", it.keyword)
            else -> listOf("", "", "", "")
        }
        dataRepository.fetchPackList2PagingFlow(first, second, third, fourth)
    }.cachedIn(viewModelScope)

    @JvmField
    val remark = MutableStateFlow("")

    /** Result of each [pushSkuId]: true when the pack quantity was updated. */
    val updateQtyResult = MutableSharedFlow<Boolean>()
    /**
     * The same slotting with three arguments for types 0, 3 and 7. Type 0 fills the first slot in
     * both lists, so one query feeds both lists at once.
     */
    val pagingData = queryState.flatMapLatest {
        val (first, second, third) = when (it.type) {
            0 -> Triple(it.keyword, "", "")
            3 -> Triple("", it.keyword, "")
            7 -> Triple("", "", it.keyword)
            else -> Triple("", "", "")
        }
        dataRepository.fetchWarehousePack2PagingFlow(first, second, third)
    }.cachedIn(viewModelScope)

    suspend fun updatePackQty(
        item: SkuItem, packQty: Double, packSign: String
    ): Boolean {
        // Logging is on only around the repository call and is switched off on both paths. A
        // thrown exception gives false instead of propagating.
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.updatePackQty(item, packQty, packSign)
        }.getOrElse {
            Logger.disableLogging()
            CommonLogger.logError("update sku item qty failed", it)
            return false
        }
        Logger.disableLogging()
        // A failed response is logged and reported as false, not thrown.
        if (!response.success) {
            Logger.logInfo(response.error)
        }
        return response.success
    }

    /**
     * Sends the new pack quantity with its remark and reports the outcome on [updateQtyResult].
     */
    fun pushSkuId(item: SkuItem, qty: Double, remark: String) {
        // The remark goes to updatePackQty as packSign and is not used on the stock path.
        // updateQtyResult has no replay, so a result emitted while nothing collects is lost.
        viewModelScope.launch {
            // A warehouse with packs updates the pack line, one without the stock line.
            updateQtyResult.emit(if (app.util.Preferences.getSelectedWarehouse()?.pack_enabled == true) updatePackQty(item, qty, remark) else updateStockQty(item, qty))
        }
    }

    /**
     * Works like updatePackQty, but without a sign argument.
     */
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
