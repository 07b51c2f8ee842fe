package galvivex

import androidx.lifecycle.viewModelScope
import app.galvivex.CheckBoxBinCoroutine
import app.galvivex.GalviVexViewState
import app.galvivex.GalvivexSubmitCoroutine
import app.lorvetor.pickFromCode
import app.seed.UiActionContinuation
import app.task.TaskHelper
import app.task.handleResponse
import app.task.request
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.SoundPlayer
import app.util.ToastUtil
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.BaseResponse
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Putaway screen (GalviVexFragment). galvivexType 2 to 5 put goods from a temp bin (main, sale return,
 * defective, in staging; pickFromCode) onto bins:
 * goods, quantity, then the bin add a row to galvivexItemList. Types 10 (box) and 11 (unboxing)
 * put a box onto a bin. Submit saves the rows (GalvivexSubmitCoroutine).
 */
class LorveTorViewModel(val repository: DataRepository) : BaseViewModel() {

    @JvmField
    val uiState = MutableStateFlow(GalviVexViewState(mutableListOf<SkuItem>(), null, null, null, null, null, null, false))

    /** The signed-in account, which the saved rows carry as "PDA" + userName. */
    val userName: String
        get() = AppDataStore.getString("key_current_account", "")

    private val isBoxType: Boolean
        get() = uiState.value.galvivexType.let { it == 10 || it == 11 }

    /** Stores the type as galvivex_type and puts it into the state (UiActionContinuation 7). */
    suspend fun initGalvivexType(galvivexType: Int) {
        UiActionContinuation(7, galvivexType, this)(null)
    }

    /** A scanned or picked value: "skuId" looks the goods up, "bin" checks the bin, "boxPackId" the box. */
    fun onScanResult(key: String, value: String?) {
        if (value.isNullOrEmpty()) return
        viewModelScope.launch {
            when (key) {
                "skuId" -> lookupSku(value)
                "bin" -> checkBin(value)
                "boxPackId" -> checkBox(value)
            }
        }
    }

    fun updateQty(qty: Int) {
        if (uiState.value.currentSkuItem?.sku_id.isNullOrEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return
        }
        if (qty <= 0) {
            Logger.logWarn(LanguageStrings.getString("input_num"))
            return
        }
        uiState.update { GalviVexViewState.copy(it, null, null, null, qty.toDouble(), null, null, null, false, 247) }
    }

    /** Takes the row at [index] back into the entry fields and out of the list. */
    fun onItemSelected(index: Int) {
        uiState.update {
            val list = it.galvivexItemList.toMutableList()
            if (index !in list.indices) return
            val item = list.removeAt(index) as SkuItem
            GalviVexViewState.copy(it, list, null, item, item.pick_qty, null, null, null, false, 242)
        }
    }

    /** Looks the goods up in the type's temp bin (staging area); the row keeps its pick_from for the save. */
    private suspend fun lookupSku(skuId: String) {
        val item = request("galvivex search sku failed") {
            repository.searchOneSkuInventory(skuId = skuId, pickFrom = pickFromCode(uiState.value.galvivexType).takeUnless { isBoxType })
        }
        if (item == null) {
            Logger.logWarn(LanguageStrings.getString("goods_no_exist"))
            uiState.update { GalviVexViewState.copy(it, null, null, null, null, null, null, null, false, 187) }
            return
        }
        uiState.update { GalviVexViewState.copy(it, null, null, item, null, null, null, item.qty, false, 187) }
    }

    /** Checks the box; unboxing (11) also loads the box's goods as the rows. */
    private suspend fun checkBox(box: String) {
        val response = request("galvivex check box failed") { CheckBoxBinCoroutine(1, this, box)() as BaseResponse<*> } ?: return
        if (!handleResponse(null, response)) return
        var items: List<SkuItem>? = null
        if (uiState.value.galvivexType == 11) {
            items = request("galvivex fetch pack failed") { repository.fetchPackList(box) }?.data
        }
        uiState.update { GalviVexViewState.copy(it, items?.toMutableList(), null, null, null, null, box, null, false, if (items == null) 223 else 222) }
    }

    /** Checks the bin; for the temp-bin types the current goods then become a row for that bin. */
    private suspend fun checkBin(bin: String) {
        val response = request("galvivex check bin failed") { CheckBoxBinCoroutine(0, this, bin)() as BaseResponse<*> } ?: return
        if (!handleResponse(null, response)) return
        val state = uiState.value
        if (isBoxType) {
            uiState.update { GalviVexViewState.copy(it, null, null, null, null, bin, null, null, false, 239) }
            return
        }
        val item = state.currentSkuItem
        val qty = state.qty
        if (item == null || qty == null) {
            uiState.update { GalviVexViewState.copy(it, null, null, null, null, bin, null, null, false, 239) }
            return
        }
        val row = item.copy().apply {
            to_bin = bin
            pick_qty = qty
        }
        uiState.update {
            GalviVexViewState.copy(it, it.galvivexItemList + row, null, null, null, bin, null, null, false, 162)
        }
        SoundPlayer.playSound(1)
    }

    /** Saves the rows (box types: the box onto the bin); on success the screen starts over. */
    fun submitGalviVex() {
        val state = uiState.value
        if (isBoxType && (state.boxPackId.isNullOrEmpty() || state.bin.isNullOrEmpty())) {
            Logger.logWarn(LanguageStrings.getString("input_box_no"))
            return
        }
        if (!isBoxType && state.galvivexItemList.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("no_data"))
            return
        }
        viewModelScope.launch {
            val response = request("galvivex submit failed") {
                GalvivexSubmitCoroutine(if (isBoxType) 1 else 0, this@LorveTorViewModel)() as BaseResponse<*>
            } ?: return@launch
            if (handleResponse(LanguageStrings.getString("submit_success"), response)) {
                // The bin stays while it is locked.
                uiState.update {
                    GalviVexViewState(mutableListOf<SkuItem>(), it.galvivexType, null, null, if (it.binLockState) it.bin else null, null, null, it.binLockState)
                }
                SoundPlayer.playSound(1)
            }
        }
    }
}

/** Named-argument copy of the Java state class, as the putaway screen calls it. */
fun GalviVexViewState.copy(
    galvivexItemList: List<Any?> = this.galvivexItemList,
    galvivexType: Int? = this.galvivexType,
    currentSkuItem: SkuItem? = this.currentSkuItem,
    qty: Double? = this.qty,
    bin: String? = this.bin,
    boxPackId: String? = this.boxPackId,
    inventoryCount: Double? = this.inventoryCount,
    binLockState: Boolean = this.binLockState,
) = GalviVexViewState(galvivexItemList, galvivexType, currentSkuItem, qty, bin, boxPackId, inventoryCount, binLockState)
