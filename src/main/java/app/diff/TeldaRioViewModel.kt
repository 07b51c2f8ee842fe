/*
 * Holds the state for a screen that sends a number through one of three repository calls, picked
 * by the send type, and can then register the waybill number the call returns. One
 * MutableStateFlow holds all of this state. It is exposed read-only as state and writable as
 * uiState for helper lambdas. Creating the view model loads the stored settings on the IO
 * dispatcher. After a successful send, sendExpress replaces the item list, stores and bumps the
 * success count, and calls registerExpress when auto-register is on and a waybill number came
 * back.
 */
package app.diff

import androidx.lifecycle.viewModelScope
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import app.pda.async.MultiTaskSuspendLambda
import com.beldetra.pda.data.dto.ExpressItem
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem
import kotlinx.coroutines.CoroutineScope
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

    /**
     * sendType starts as null, so until the settings load, sendExpress takes its else branches:
     * the express-number prompt and the logistics call.
     */
    private val _state = MutableStateFlow(CheckStockViewModel(
        items = mutableListOf(),
        sendType = null,
        successCount = 0,
        isSending = false,
        expressItems = emptyList(),
        autoRegister = false
    ))
    val state: StateFlow<CheckStockViewModel> = _state.asStateFlow()

    /** The state itself, for the screen's helpers that update it (SendGoodsLambda, AppTaskLambda). */
    val uiState: MutableStateFlow<CheckStockViewModel> get() = _state

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Send type, success count and the auto-register switch come from the stored settings.
                (MultiTaskSuspendLambda(1, null, this@TeldaRioViewModel) as suspend CoroutineScope.() -> Unit)(this)
            } catch (e: Throwable) {
                // A failed load is only logged, so the screen keeps working with the state as it
                // stands.
                CommonLogger.logError("Failed to load send settings", e)
            }
        }
    }

    /**
     * Sends the number by the selected type; returns whether it succeeded.
     */
    suspend fun sendExpress(express: String): Boolean {
        // Empty input never reaches the repository. Type 0 and unknown types share the same
        // prompt.
        if (express.isEmpty()) {
            when (_state.value.sendType) {
                0 -> Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
                1 -> Logger.logWarn(LanguageStrings.getString("input_send_goods_order_no"))
                2 -> Logger.logWarn(LanguageStrings.getString("input_online_order_number"))
                else -> Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
            }
            return false
        }
        
        val result = try {
            Logger.enableLogging()
            // Only lc_id values of the checked companies are sent, and null ids are dropped, so
            // checking none sends an empty list.
            val logisticsIds = _state.value.expressItems.mapNotNull { it.lc_id }
            when (_state.value.sendType) {
                0 -> repository.sendByLogistics2(express, logisticsIds)
                1 -> repository.sendByShippingOrder2(express, logisticsIds)
                2 -> repository.sendByOnlineOrder(express, logisticsIds)
                else -> repository.sendByLogistics2(express, logisticsIds)
            }
            
        } catch (e: Throwable) {
            // Logging is turned off on the failing path as well as after a normal return, so each
            // enable above is paired with a disable.
            Logger.disableLogging()
            CommonLogger.logError("send failed", e)
            return false
        }
        Logger.disableLogging()

        if (!result.success) {
            // A null error logs an empty string.
            Logger.logInfo(result.error ?: "")
            return false
        }

        // A success without data counts as failure and leaves the items and the count untouched.
        val data = result.data ?: return false
        _state.update { it.copy(items = data.items ?: mutableListOf()) }
        // The new count goes first to the store and then to the state, so 4 becomes 5 in both.
        val newCount = _state.value.successCount + 1
        AppDataStore.putInt("send_success_count", newCount)
        _state.update { it.copy(successCount = newCount) }
        val waybillNumber = data.l_id ?: ""
        // Registration runs inside this call, and its outcome never changes the returned true.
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
                // Null data submits an empty list rather than skipping the submit.
                val items = result.data ?: emptyList()
                val submitResult = repository.submitTeldaRio2(items)
                if (!submitResult.success) {
                    Logger.logInfo(submitResult.error)
                }
            }
        } catch (e: Throwable) {
            // Errors are only logged and the caller sees no failure. Logging is still disabled
            // below because the catch does not return.
            CommonLogger.logError("registerExpress failed", e)
        }
        Logger.disableLogging()
    }

    /** The express companies checked on the express list screen ("checkedList" result). */
    fun updateCheckedList(list: List<ExpressItem>) {
        // Only lc_id and lc_name of each checked item are kept.
        _state.update { state -> state.copy(expressItems = list.map { SimplifyExpressItem(lc_id = it.lc_id, lc_name = it.lc_name) }) }
    }

    /** The auto-register switch: shown at once, then stored (AppTaskLambda). */
    fun updateTeldaRio(checked: Boolean) {
        // A repeated value returns early, so no helper is launched to store it again.
        if (_state.value.autoRegister == checked) return
        viewModelScope.launch { AppTaskLambda()(checked, this@TeldaRioViewModel) }
    }
}
