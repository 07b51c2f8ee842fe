package app.lorvetor

import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.lifecycle.viewModelScope
import app.session.SuspendTask
import app.task.TaskHelper
import app.task.handleResponse
import app.task.request
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.OwnerManager
import app.util.Preferences
import app.util.SoundPlayer
import app.util.ToastUtil
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.BaseResponse
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Move-goods screen (LorveTorFragment). initType is the screen's move type: 0 moves goods between
 * bins and boxes, 1 opens a box, 2 puts goods into a box, 3 takes a box off the shelf. Each
 * entered move is asked of the server (getPickItem2) and kept in lorveTorItemList; submit saves
 * the list (SuspendTask 1).
 */
class LorveTorViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    val mutableInitType = MutableStateFlow<Int?>(null)
    val initType: StateFlow<Int?> = mutableInitType.asStateFlow()

    @JvmField
    val mutableUiState = MutableStateFlow(
        LorveTorViewState(emptyList<SkuItem>(), emptyList<SkuItem>(), null, null, null, null, null, null, null, false)
    )
    val uiState: StateFlow<LorveTorViewState> = mutableUiState.asStateFlow()

    /** The remark sent with the submitted list; an empty remark is sent as null. */
    val remarkFlow = MutableStateFlow("")

    /** The signed-in account, which the saved list carries as "PDA" + userName. */
    val userName: String
        get() = AppDataStore.getString("key_current_account", "")

    fun onRemarkChanged(value: String) {
        remarkFlow.value = value
    }

    /** Out types the picker offers for the current move type (key = out type). */
    fun outTypeOptions(): Map<Int, String> {
        val map = LinkedHashMap<Int, String>()
        // Key 1 is offered only for move type 0. Key 2 is always offered.
        if (initType.value == 0) map[1] = LanguageStrings.getString("move_goods_from_bin")
        map[2] = LanguageStrings.getString("move_goods_from_temp_bin")
        val warehouse = Preferences.getSelectedWarehouse()
        if (warehouse?.return_enabled == true) map[3] = LanguageStrings.getString("move_goods_from_sale_return_temp_bin")
        if (warehouse?.defective_enabled == true) map[4] = LanguageStrings.getString("move_goods_from_defective_temp_bin")
        if (warehouse?.in_enabled == true) map[5] = LanguageStrings.getString("move_goods_from_in_temp_bin")
        return map
    }

    /** In types the picker offers: 2 to 6 for move type 0, the box options for 2 and 3. */
    fun inTypeOptions(): Map<Int, String> {
        val map = LinkedHashMap<Int, String>()
        when (initType.value) {
            0 -> {
                map[2] = LanguageStrings.getString("move_goods_in_bin")
                map[3] = LanguageStrings.getString("move_goods_in_temp_bin")
                val warehouse = Preferences.getSelectedWarehouse()
                if (warehouse?.return_enabled == true) map[4] = LanguageStrings.getString("move_goods_in_sale_return_temp_bin")
                if (warehouse?.defective_enabled == true) map[5] = LanguageStrings.getString("move_goods_in_defective_temp_bin")
                if (warehouse?.in_enabled == true) map[6] = LanguageStrings.getString("move_goods_in_in_temp_bin")
            }
            2, 3 -> {
                map[0] = LanguageStrings.getString("move_goods_in_existing_box")
                map[1] = LanguageStrings.getString("move_goods_in_new_box")
            }
        }
        return map
    }

    fun getOutTypeString(outType: Int?): String = when (outType) {
        0 -> LanguageStrings.getString("move_goods_from_existing_box")
        1 -> LanguageStrings.getString("move_goods_from_bin")
        2 -> LanguageStrings.getString("move_goods_from_temp_bin")
        3 -> LanguageStrings.getString("move_goods_from_sale_return_temp_bin")
        4 -> LanguageStrings.getString("move_goods_from_defective_temp_bin")
        5 -> LanguageStrings.getString("move_goods_from_in_temp_bin")
        else -> ""
    }

    fun getInTypeString(inType: Int?): String = when (inType) {
        0 -> LanguageStrings.getString("move_goods_in_existing_box")
        1 -> LanguageStrings.getString("move_goods_in_new_box")
        2 -> LanguageStrings.getString("move_goods_in_bin")
        3 -> LanguageStrings.getString("move_goods_in_temp_bin")
        4 -> LanguageStrings.getString("move_goods_in_sale_return_temp_bin")
        5 -> LanguageStrings.getString("move_goods_in_defective_temp_bin")
        6 -> LanguageStrings.getString("move_goods_in_in_temp_bin")
        else -> ""
    }

    /** Picked out type: kept in the state and, under move types 0 and 2, stored as move_out_type. */
    fun selectOutType(outType: Int) {
        mutableUiState.update { it.copy(outType = outType) }
        if (initType.value == 0 || initType.value == 2) {
            viewModelScope.launch { AppDataStore.dataStore.edit { it[intPreferencesKey("move_out_type")] = outType } }
        }
    }

    /** Picked in type: kept in the state and stored under the move type's key. */
    fun selectInType(inType: Int) {
        mutableUiState.update { it.copy(inType = inType) }
        val key = when (initType.value) {
            0 -> "key_normal_move_goods_in_type"
            1 -> "key_unboxing_move_in_type"
            2, 3 -> "key_boxing_move_in_type"
            else -> return
        }
        viewModelScope.launch { AppDataStore.dataStore.edit { it[intPreferencesKey(key)] = inType } }
    }

    /**
     * Source bin or box. For move type 1 (open box) the box's contents are added to the list;
     * otherwise the id is kept for the next move.
     */
    fun updateSourceId(sourceId: String) {
        if (sourceId.isEmpty()) return
        if (initType.value != 1) {
            mutableUiState.update { it.copy(sourceId = sourceId) }
            return
        }
        viewModelScope.launch {
            val response = request("fetch pack list failed") { dataRepository.fetchPackList(sourceId) } ?: return@launch
            if (!handleResponse(null, response)) return@launch
            val items = response.data.orEmpty().onEach { it.from_pack_id = sourceId }
            if (items.isEmpty()) {
                Logger.logWarn(LanguageStrings.getString("goods_no_exist"))
                return@launch
            }
            mutableUiState.update { it.copy(lorveTorItemList = it.lorveTorItemList + items, sourceId = "") }
            SoundPlayer.playSound(1)
        }
    }

    /** Looks the goods up in the source and shows their inventory there. */
    fun updateSkuId(skuId: String) {
        if (skuId.isEmpty()) return
        val state = uiState.value
        viewModelScope.launch {
            // Out type 0 takes goods from a box, out type 1 from a bin; temp bins are named by their code.
            val item = request("search sku inventory failed") {
                dataRepository.searchOneSkuInventory(
                    box = if (state.outType == 0) state.sourceId else null,
                    bin = if (state.outType == 1) state.sourceId else null,
                    skuId = skuId,
                    pickFrom = pickFromCode(state.outType).takeIf { (state.outType ?: 0) > 1 },
                )
            }
            if (item == null) {
                Logger.logWarn(LanguageStrings.getString("goods_no_exist"))
                mutableUiState.update { it.copy(sku = null, inventoryCount = null) }
                return@launch
            }
            mutableUiState.update { it.copy(sku = item, inventoryCount = item.qty) }
        }
    }

    /** A quantity above 0 is kept; in types without a target field (all but 0 and 2) move at once. */
    fun updateQty(qty: String) {
        if ((qty.toDoubleOrNull() ?: 0.0) <= 0.0) {
            Logger.logWarn(LanguageStrings.getString("input_num"))
            return
        }
        mutableUiState.update { it.copy(qty = qty) }
        val inType = uiState.value.inType
        if (inType != 0 && inType != 2) {
            viewModelScope.launch { moveCurrent() }
        }
    }

    /** The target bin or box; entering it makes the move. */
    fun updateTargetId(targetId: String) {
        if (targetId.isEmpty()) return
        mutableUiState.update { it.copy(targetId = targetId) }
        viewModelScope.launch { moveCurrent() }
    }

    /** Asks the server for the bin it recommends for the current goods and quantity. */
    fun recommendBin() {
        val state = uiState.value
        val skuId = state.sku?.sku_id
        if (skuId.isNullOrEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return
        }
        viewModelScope.launch {
            val bin = request("require recommend bin failed") {
                dataRepository.requireRecommendBin("$skuId,${state.qty.orEmpty()}")
            }
            if (!bin.isNullOrEmpty()) {
                mutableUiState.update { it.copy(targetId = bin) }
            }
        }
    }

    private suspend fun moveCurrent() {
        val state = uiState.value
        val moved = submitMove(
            state.sourceId.orEmpty(),
            state.sku?.sku_id.orEmpty(),
            state.qty.orEmpty(),
            state.targetId.orEmpty()
        )
        if (moved) {
            SoundPlayer.playSound(1)
        }
    }

    /**
     * Asks the server for the pick items of one move and adds them to the list. The out type picks
     * where from ("pack", "bin" or a temp bin code), the in type where to.
     */
    suspend fun submitMove(sourceId: String, skuId: String, qty: String, targetId: String): Boolean {
        val state = uiState.value
        if (skuId.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return false
        }
        val pickFrom = pickFromCode(state.outType)
        val pickTo = when (state.inType) {
            0 -> "oldpack"
            1 -> "pack"
            2 -> "bin"
            3 -> "0"
            4 -> "2"
            5 -> "3"
            6 -> "4"
            else -> ""
        }
        // The owner is the current owner id if set, else the selected owner's partner_id.
        val ownerId = Preferences.lastUserId ?: OwnerManager.selectedOwner?.partner_id
        val response = request("get pick item failed") {
            dataRepository.getPickItem2(pickFrom, sourceId, skuId, qty, pickTo, targetId, ownerId)
        } ?: return false
        if (!handleResponse(null, response)) return false
        val items = response.data.orEmpty()
        // The goods, quantity and target are cleared for the next move; the source stays.
        mutableUiState.update {
            it.copy(
                lorveTorItemList = it.lorveTorItemList + items,
                sku = null,
                qty = "",
                targetId = "",
                inventoryCount = null,
            )
        }
        return true
    }

    /** Saves the list of moves; on success the list and inputs are cleared. */
    fun submit() {
        if (uiState.value.lorveTorItemList.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("no_data"))
            return
        }
        viewModelScope.launch {
            val response = request("lorve tor submit failed") { SuspendTask(1, this@LorveTorViewModel)() as BaseResponse<*> } ?: return@launch
            val text = when (initType.value) {
                1 -> LanguageStrings.getString("open_box_success")
                2 -> LanguageStrings.getString("in_box_success")
                else -> LanguageStrings.getString("move_goods_success")
            }
            if (handleResponse(text, response)) {
                reset()
                SoundPlayer.playSound(1)
            }
        }
    }

    /** Clears the list and the entered source, goods, quantity, target and remark. */
    fun reset() {
        mutableUiState.update {
            it.copy(lorveTorItemList = emptyList<SkuItem>(), sourceId = "", sku = null, qty = "", targetId = "", inventoryCount = null, isMoveAllGoods = false)
        }
        remarkFlow.value = ""
    }
}

/**
 * The pick_from code of an out type: "pack", "bin", or the code of a temp bin (staging area) for 2 to 5,
 * which the put-away types 2 to 5 name alike (main, sale return, defective, in).
 */
fun pickFromCode(outType: Int?): String = when (outType) {
    0 -> "pack"
    1 -> "bin"
    2 -> "0"
    3 -> "2"
    4 -> "3"
    5 -> "4"
    else -> ""
}

/** Named-argument copy of the Java state class, as the move-goods screen and view model call it. */
fun LorveTorViewState.copy(
    lorveTorItemList: List<Any?> = this.lorveTorItemList,
    outType: Int? = this.outType,
    inType: Int? = this.inType,
    sourceId: String? = this.sourceId,
    sku: SkuItem? = this.sku,
    qty: String? = this.qty,
    targetId: String? = this.targetId,
    inventoryCount: Double? = this.inventoryCount,
    isMoveAllGoods: Boolean = this.isMoveAllGoods,
) = LorveTorViewState(lorveTorItemList, galvivexItemList, outType, inType, sourceId, sku, qty, targetId, inventoryCount, isMoveAllGoods)
