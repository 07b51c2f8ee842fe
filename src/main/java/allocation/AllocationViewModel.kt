/*
 * Box scans reach addBox through onQuery, which rejects empty or already listed numbers, fetches
 * the box for the current order and appends it to mutableState. save, run by submit, sends the
 * pack ids of all listed boxes with a full-register flag and resets the state on success. Each
 * failure is logged or shown and returns false.
 */
package allocation

import androidx.lifecycle.viewModelScope
import app.allocation.AllocationInRegisterState
import app.util.CommonLogger
import app.util.LanguageStrings
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * View model of the allocation-in register screen: scanned boxes are checked against the
 * allocation out-order and registered together on submit.
 */
class AllocationViewModel(private val dataRepository: DataRepository) : BaseViewModel() {

    val mutableState = MutableStateFlow(AllocationInRegisterState())
    val uiState: StateFlow<AllocationInRegisterState> = mutableState.asStateFlow()

    /** A scanned box number: looked up and added to the box list. */
    fun onQuery(boxNo: String) {
        viewModelScope.launch { addBox(boxNo) }
    }

    suspend fun addBox(boxNo: String): Boolean {
        if (boxNo.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_box_no"))
            return false
        }
        val state = uiState.value
        // The match ignores case, so a scan of ab12 counts as the listed AB12.
        if (state.boxList.any { boxNo.equals((it as SkuItem).pack_id, true) }) {
            Logger.logInfo(LanguageStrings.getString("box_no_already_exist"))
            return false
        }
        // Logging is on only for the request and is switched off again whether it returned or
        // threw; a thrown error is logged and addBox returns false.
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.allocationInInput(boxNo, state.currentOrderId)
        }.also { Logger.disableLogging() }.onFailure {
            CommonLogger.logError("allocation in input failed", it)
        }.getOrNull() ?: return false
        val box = response.data
        if (!response.success || box == null) {
            Logger.logInfo(response.error)
            return false
        }
        var added = false
        // The duplicate test is repeated inside update because another addBox may have listed the
        // same box while this one waited for the server. update can rerun the lambda, so added
        // holds the outcome of the last run.
        mutableState.update { current ->
            added = current.boxList.none { boxNo.equals((it as SkuItem).pack_id, true) }
            if (!added) return@update current
            val boxes = current.boxList + box
            // The first box sets the order id from its io_id and later boxes keep it; any total
            // missing from the box keeps its current value.
            AllocationInRegisterState(
                current.currentOrderId ?: box.io_id,
                boxes,
                boxes.size,
                box.all_count ?: current.totalCount,
                box.in_count ?: current.inCount
            )
        }
        if (!added) {
            Logger.logInfo(LanguageStrings.getString("box_no_already_exist"))
        }
        return added
    }

    /** Registers the scanned boxes; a full register when every box of the order is in. */
    fun submit() {
        viewModelScope.launch { save() }
    }

    suspend fun save(): Boolean {
        val state = uiState.value
        val orderId = state.currentOrderId
        if (orderId == null || state.boxList.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_box_no"))
            return false
        }
        val boxes = state.boxList.mapNotNull { (it as SkuItem).pack_id }
        // With currCount 3, inCount 5 and totalCount 8, 3 + 5 >= 8 sends isFull true; with inCount
        // 4 it sends false.
        val isFull = state.currCount + state.inCount >= state.totalCount
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.saveAllocationInInput(boxes, orderId, isFull)
        }.also { Logger.disableLogging() }.onFailure {
            CommonLogger.logError("save allocation in input failed", it)
        }.getOrNull() ?: return false
        if (!response.success) {
            Logger.logInfo(response.error)
            return false
        }
        Logger.logInfo(LanguageStrings.getString("success"))
        reset()
        return true
    }

    fun reset() {
        mutableState.value = AllocationInRegisterState()
    }
}
