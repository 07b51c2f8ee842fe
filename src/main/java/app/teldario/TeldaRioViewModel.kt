/*
 * Holds the express-registration screen state in one StateFlow, and its own setters change it
 * through updateState, which launches updaters on the IO dispatcher, so a write shows in viewState
 * some time after the call returns. Express numbers are checked locally for emptiness and
 * duplicates, then searched through the repository against the selected companies before the
 * result is merged into the list.
 */
package app.teldario

import androidx.lifecycle.viewModelScope
import app.util.CommonLogger
import app.util.LanguageStrings
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.ExpressGroup
import com.beldetra.pda.data.dto.ExpressItem
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState
import com.beldetra.pda.ui.page.express_register.SimplifyExpressItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import app.pda.async.MultiTaskSuspendLambda
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TeldaRioViewModel(val dataRepository: DataRepository) : BaseViewModel() {
    @JvmField
    val stateFlow = MutableStateFlow(TeldaRioViewState())
    val viewState = stateFlow.asStateFlow()


    init {
        viewModelScope.launch(Dispatchers.IO) {
            (MultiTaskSuspendLambda(7, null, this@TeldaRioViewModel) as suspend CoroutineScope.() -> Unit)(this)
        }
    }

    fun updateState(updater: (TeldaRioViewState) -> TeldaRioViewState) {
        // Each call launches its own coroutine, so the new state is not visible on the next line,
        // and two quick calls are not guaranteed to apply in call order.
        viewModelScope.launch(Dispatchers.IO) {
            SuspendBody(0, this@TeldaRioViewModel, updater)(null)
        }
    }

    fun setExpressList(expressList: List<ExpressItem>) {
        // Only lc_id and lc_name are kept from each item.
        val list = expressList.map {
            SimplifyExpressItem(
                lc_id = it.lc_id,
                lc_name = it.lc_name
            )
        }
        this.updateState(TeldaRioStateUpdater(ArrayList(list), 2) as (TeldaRioViewState) -> TeldaRioViewState)
    }

    suspend fun addExpressNumber(expCode: String): Boolean {
        if (expCode.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
            return false
        }

        // Both lists are snapshotted here, before the network call, and those snapshots are what
        // applyExpressList receives.
        val q1 = viewState.value.expressOrderIdList
        for (it in q1) {
            if (expCode == it.l_id) {
                Logger.logInfo(LanguageStrings.getString("logistics_already_exist"))
                return false
            }
        }

        val r = viewState.value.expressCompanyList
        val res = try {
            Logger.enableLogging()
            // Company ids are joined with a comma and a space, so ids A and B give "A, B"; a null
            // id adds an empty entry.
            val lcsStr = r.joinToString(", ") { it.lc_id.orEmpty() }
            val res = dataRepository.searchExpressNumber2(expCode, lcsStr)
            res
        } catch (e: Throwable) {
            // Logging is switched off again on both the failure path and the normal path.
            Logger.disableLogging()
            CommonLogger.logError("update express number list2 failed", e)
            return false
        }

        Logger.disableLogging()
        if (!res.success) {
            // A failed response with no error text logs an empty string.
            Logger.logToRepository(res.error ?: "")
            return false
        }
        val body = res.data ?: emptyList()
        return withContext(Dispatchers.Default) {
            applyExpressList(this@TeldaRioViewModel, r, body, q1)
        }
    }

    /** The "continue sign number" switch; written through updateState like every other change. */
    var continueSignNumber: Boolean
        get() = viewState.value.continueSignNumber
        set(value) = updateState { it.copy(continueSignNumber = value) }

    /** A saved group puts its companies back as the selected ones. */
    fun applyExpressGroup(group: ExpressGroup) {
        // A group with a null list clears the selection.
        updateState { it.copy(expressCompanyList = group.expressList ?: emptyList()) }
    }

    fun removeExpressGroup(group: ExpressGroup) {
        updateState { it.copy(expressCompanyGroup = it.expressCompanyGroup - group) }
    }
}
