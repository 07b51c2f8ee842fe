package app.checkstock

import androidx.fragment.app.FragmentManager
import app.util.CommonLogger
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.BinItem
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * Stock check (count) screen: the bin or box being counted, the scanned SKU, the counted rows and
 * the remark. The type says what is counted: 0 SKUs in a bin, 1 SKUs in a box, 2 boxes in a bin,
 * 3 SKUs only.
 */
class CheckStockViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    val mutableUiState = MutableStateFlow(CheckStockUiState(false, ArrayList(), 0, null, null, null))
    val uiState = mutableUiState.asStateFlow()

    /** Remark sent with the submitted count. */
    val inputData = MutableStateFlow("")

    /** Looks the bin up; a known bin becomes the state's bin. */
    suspend fun checkBin(bin: String): Boolean {
        val response = try {
            Logger.enableLogging()
            val ret = dataRepository.checkBin2(bin)
            Logger.disableLogging()
            ret
        } catch (e: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("check bin failed", e)
            return false
        }
        if (!response.success) {
            Logger.logWarn(response.error ?: "")
            return false
        }
        mutableUiState.update { it.copy(bin = response.data) }
        return true
    }

    /** Looks the scanned SKU up (a picker when several match); a found one becomes the state's SKU. */
    suspend fun checkSku(fm: FragmentManager, code: String): Boolean {
        val response = try {
            dataRepository.fetchSkuInfo(fm, code)
        } catch (e: Throwable) {
            CommonLogger.logError("check sku failed", e)
            return false
        }
        if (!response.success) {
            Logger.logWarn(response.error ?: "")
            return false
        }
        mutableUiState.update { it.copy(sku = response.data) }
        return true
    }

    /** Whether the box exists; a known box becomes the state's box. */
    suspend fun checkBox(box: String): Boolean {
        val response = try {
            Logger.enableLogging()
            val ret = dataRepository.checkBox2(box)
            Logger.disableLogging()
            ret
        } catch (e: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("check box failed", e)
            return false
        }
        if (!response.success) {
            Logger.logWarn(response.error ?: "")
            return false
        }
        mutableUiState.update { it.copy(box = box) }
        return true
    }

    /**
     * Adds the counted quantity of the current SKU to the rows: a row of the same SKU in the same
     * bin and box gets the quantity added, otherwise a new row goes to the top.
     */
    fun addCheckItem(qty: Double): Boolean {
        val sku = uiState.value.sku ?: return false
        mutableUiState.update { state ->
            val rows = state.checkItemList.toMutableList()
            val bin = state.bin?.bin
            val index = rows.indexOfFirst {
                sku.sku_id.equals(it.sku_id, ignoreCase = true) && it.bin == bin && it.pack_id == state.box
            }
            if (index >= 0) {
                rows[index] = rows[index].copy(qty = (rows[index].qty ?: 0.0) + qty)
            } else {
                rows.add(0, sku.copy(qty = qty, bin = bin, pack_id = state.box))
            }
            state.copy(checkItemList = rows, sku = null)
        }
        return true
    }

    /** Sends the counted rows; a success clears the remark. */
    suspend fun submit(items: List<SkuItem>): Boolean {
        val state = uiState.value
        val response = try {
            Logger.enableLogging()
            val ret = dataRepository.checkStock2(
                state.init, state.type ?: 0, state.bin?.bin ?: "", state.box, items, inputData.value
            )
            Logger.disableLogging()
            ret
        } catch (e: Throwable) {
            Logger.disableLogging()
            CommonLogger.logError("check stock submit failed", e)
            return false
        }
        if (!response.success) {
            Logger.logWarn(response.error ?: "")
            return false
        }
        inputData.value = ""
        return true
    }
}

/** Named-argument copy of the Java state class. */
fun CheckStockUiState.copy(
    init: Boolean = this.init,
    checkItemList: List<SkuItem> = this.checkItemList,
    type: Int? = this.type,
    bin: BinItem? = this.bin,
    box: String? = this.box,
    sku: SkuItem? = this.sku,
) = CheckStockUiState.copy(this, init, checkItemList, type, bin, box, sku, 0)
