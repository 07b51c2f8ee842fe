package app.diff

import androidx.lifecycle.viewModelScope
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class TeldaRioViewModel(
    private val repository: DataRepository
) : BaseViewModel() {

    private val _state = MutableStateFlow(CheckStockViewModel(
        items = mutableListOf(),
        type = null,
        successCount = 0,
        isLoading = false,
        expressItems = emptyList(),
        autoRegister = false
    ))
    val state: StateFlow<CheckStockViewModel> = _state.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val items = repository.fetchExpressItems()
                _state.update { it.copy(expressItems = items.toMutableList()) }
            } catch (e: Throwable) {
                CommonLogger.e("Failed to fetch express items", e)
            }
        }
    }

    /**
     * Sends the number by the selected type; returns whether it succeeded.
     */
    suspend fun sendExpress(express: String): Boolean {
        if (express.isEmpty()) {
            when (_state.value.type) {
                0 -> Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
                1 -> Logger.logWarn(LanguageStrings.getString("input_send_goods_order_no"))
                2 -> Logger.logWarn(LanguageStrings.getString("input_online_order_number"))
                else -> Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
            }
            return false
        }
        
        val result = try {
            Logger.enableLogging()
            // Items without an lcId are dropped. If the initial fetch failed, the list stays
            // empty.
            val logisticsIds = _state.value.expressItems.mapNotNull { it.lcId }
            // A null or unknown type is sent as type 0.
            when (_state.value.type) {
                0 -> repository.sendByLogistics2(express, logisticsIds)
                1 -> repository.sendByShippingOrder2(express, logisticsIds)
                2 -> repository.sendByOnlineOrder(express, logisticsIds)
                else -> repository.sendByLogistics2(express, logisticsIds)
            }
            
        } catch (e: Throwable) {
            Logger.disableLogging()
            CommonLogger.e("send failed", e)
            return false
        }
        Logger.disableLogging()

        if (!result.success) {
            Logger.logInfo(result.error ?: "")
            return false
        }

        val data = result.data ?: return false
        // This replaces the whole list, and a null items list clears it.
        _state.update { it.copy(items = data.items ?: mutableListOf()) }
        // The count is read after the previous update. For example, 3 becomes 4. It is persisted
        // before the state is updated.
        val newCount = _state.value.successCount + 1
        AppDataStore.putInt("send_success_count", newCount)
        _state.update { it.copy(successCount = newCount) }
        val waybillNumber = data.l_id ?: ""
        // A null l_id becomes "", which skips auto-registration just like a disabled autoRegister.
        if (_state.value.autoRegister && waybillNumber.isNotEmpty()) {
            registerExpress(waybillNumber)
        }
        return true
    }

    /**
     * Looks up the waybill number and submits the found entries for express registration.
     */
    suspend fun registerExpress(waybillNumber: String) {
        Logger.enableLogging()
        try {
            val result = repository.searchExpressNumber2(waybillNumber, "")
            if (!result.success) {
                Logger.logInfo(result.error)
            } else {
                // Null data still triggers a submit, with an empty list.
                val items = result.data ?: emptyList()
                val submitResult = repository.submitTeldaRio2(items)
                if (!submitResult.success) {
                    Logger.logInfo(submitResult.error)
                }
            }
        } catch (e: Throwable) {
            CommonLogger.e("registerExpress failed", e)
        }
        // This sits after the catch so logging is disabled even when the lookup or submit throws.
        Logger.disableLogging()
    }
}
