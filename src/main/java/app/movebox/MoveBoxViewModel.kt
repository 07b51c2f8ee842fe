/*
 * Holds the move-box screen state in a StateFlow and uses DataRepository to look up items to move
 * and to save the collected list. moveItem turns the current in type into a type code, fetches one
 * item, tags it with the signed-in account and appends it to the list. submitMoveBox sends the
 * whole list and empties it on success. Every state change goes through a compare-and-set retry
 * loop. Each request switches Logger on before the call and off after it, whether the call
 * succeeds or throws.
 */
package app.movebox

import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class MoveBoxViewModel(
        private val dataRepository: DataRepository
) : BaseViewModel() {
    @JvmField
    val state: MutableStateFlow<MoveBoxViewState>
    val stateHolder: StateFlow<MoveBoxViewState>
    init {
        this.state = MutableStateFlow(MoveBoxViewState(ArrayList(), null, ""))
        this.stateHolder = this.state.asStateFlow()
        // The state starts with an empty list, no in type and an empty source, and is then set to
        // in type 0, the bin case.
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, MoveBoxViewState(value.moveBoxItemList, 0, value.sourceId))) {
                break
            }
        }
    }

    suspend fun moveItem(sourceId: String, targetId: String): Boolean {
        val inType = this.stateHolder.value.inType
        // Example: in type 2 sends "2", in type 0 sends "bin", and null or an unknown value sends
        // an empty code.
        val typeStr = when (inType) {
            0 -> "bin"
            1 -> "0"
            2 -> "2"
            3 -> "3"
            4 -> "4"
            else -> ""
        }
        val response = try {
            Logger.enableLogging()
            dataRepository.getMoveItem2(sourceId, typeStr, targetId)
        } catch (t: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("get move item2 failed", t)
            return false
        }

        Logger.disableLogging()
        if (!response.success) {
            val error = response.error
            Logger.logWarn(error ?: "")
            return false
        }

        val items = this.state.value.moveBoxItemList.toMutableList()
        val item: SkuItem? = response.data
        if (item != null) {
            // The account name gets the prefix PDA, so account abc gives PDAabc. A response with
            // no data still counts as a success but adds nothing to the list.
            item.LogName = "PDA$userName"
            items.add(item)
        }

        while (true) {
            val value = state.value
            if (state.compareAndSet(value, MoveBoxViewState.copy(value, ArrayList(items), null, 14))) {
                break
            }
        }

        return true
    }

    suspend fun submitMoveBox(): Boolean {
        val response = try {
            Logger.enableLogging()
            dataRepository.saveMovePack2(stateHolder.value.moveBoxItemList)
        } catch (t: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("move box view model submit failed", t)
            return false
        }

        Logger.disableLogging()
        // On a rejected save the list is kept, so it can be submitted again.
        if (!response.success) {
            val error = response.error
            Logger.logWarn(error ?: "")
            return false
        }

        while (true) {
            val value = state.value
            if (state.compareAndSet(value, MoveBoxViewState.copy(value, ArrayList<SkuItem>(), null, 14))) {
                break
            }
        }

        return true
    }

    /** The signed-in account, which the moved items carry in their log name. */
    private val userName: String
        get() = AppDataStore.getString("key_current_account", "")

    /** Label of an in type, in the order of the type codes that moveItem sends. */
    fun getInTypeString(inType: Int?): String = when (inType) {
        0 -> LanguageStrings.getString("move_goods_in_bin")
        1 -> LanguageStrings.getString("move_goods_in_temp_bin")
        2 -> LanguageStrings.getString("move_goods_in_sale_return_temp_bin")
        3 -> LanguageStrings.getString("move_goods_in_defective_temp_bin")
        4 -> LanguageStrings.getString("move_goods_in_in_temp_bin")
        else -> ""
    }

    fun setBinCode(binCode: String) {
        // compareAndSet fails if another update landed between the read and the write, so the loop
        // reads again and retries instead of losing that update.
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, MoveBoxViewState.copy(value, null, binCode, 3))) {
                break
            }
        }
    }
}
