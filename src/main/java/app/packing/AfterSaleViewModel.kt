package app.packing

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.task.request
import app.util.AppDataStore
import app.util.LanguageStrings
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Packing material register (包材录入): an order (wave id or express number) is scanned, then the
 * packing materials used for it, and both are saved together. Shared by the register and setting
 * screens through the nav_packing_material graph.
 */
class AfterSaleViewModel(@JvmField val dataRepository: DataRepository) : BaseViewModel() {

    @JvmField
    val mutableState = MutableStateFlow(
        PackingMaterialState(0, "", emptyList<SkuItem>(), emptyList<SkuItem>(), false, false, false, 0, 0.0, false)
    )
    val state = mutableState.asStateFlow()

    init {
        // The order type chosen last time (saved by AfterSaleSubmitCoroutine) is restored.
        viewModelScope.launch {
            val orderType = AppDataStore.getInt("key_packing_material_order_type", 0)
            mutableState.update { it.copy(orderType = orderType) }
        }
    }

    fun setMaterialLocked(locked: Boolean) {
        mutableState.update { it.copy(packingMaterialLockState = locked) }
    }

    /** Order type 0: loads the items of wave [waveId]; false (with a message) when that fails. */
    suspend fun submitWaveId(waveId: String): Boolean {
        val response = request("packing input by wave failed") {
            dataRepository.packingInputByWave(waveId)
        } ?: return false
        if (!response.success) {
            Logger.logInfo(response.error ?: "")
            return false
        }
        val items = response.data ?: emptyList()
        mutableState.update { it.copy(orderId = waveId, orderItemList = items, expressCount = items.size) }
        return true
    }

    /** Order type 1: loads the order of express number [expressNumber]. */
    suspend fun submitExpressNumber(expressNumber: String): Boolean {
        val response = request("packing input by logistics failed") {
            dataRepository.packingInputByLogistics(expressNumber)
        } ?: return false
        val item = response.data
        if (!response.success || item == null) {
            Logger.logInfo(response.error ?: "")
            return false
        }
        mutableState.update { it.copy(orderId = expressNumber, orderItemList = listOf(item), expressCount = 1) }
        return true
    }

    /**
     * Looks the packing material [code] up and adds one of it to the list (a repeat scan raises
     * its qty). Returns the new list, or null when the code was not taken.
     */
    suspend fun addPackingMaterial(fm: FragmentManager, code: String): List<SkuItem>? {
        if (code.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_packing_material"))
            return null
        }
        val response = request("fetch packing material failed") {
            dataRepository.fetchSkuInfo(fm, code)
        } ?: return null
        val material = response.data
        if (!response.success || material == null) {
            Logger.logInfo(response.error ?: "")
            return null
        }
        // Only goods of type "packing" are packing material, as in CheckViewModel.onPackingScan.
        if (material.type != "packing") {
            Logger.logWarn(LanguageStrings.getString("input_packing_material_first"))
            return null
        }
        val current = state.value
        @Suppress("UNCHECKED_CAST")
        val list = current.packingMaterialList as List<SkuItem>
        val existing = list.firstOrNull { material.sku_id.equals(it.sku_id, true) }
        val newList = when {
            // Single mode keeps only the material just scanned.
            current.singlePackingMaterialMode -> listOf(material.copy(qty = 1.0))
            existing == null -> list + material.copy(qty = 1.0)
            else -> list.map { if (it === existing) it.copy(qty = (it.qty ?: 0.0) + 1.0) else it }
        }
        mutableState.update {
            it.copy(packingMaterialList = newList, packingMaterialCount = newList.sumOf { m -> m.qty ?: 0.0 })
        }
        return newList
    }

    /**
     * Saves the packing materials against the scanned order's ids, appending or replacing as the
     * switch says and sending when "register and send" is on.
     */
    suspend fun commitRegister(): Boolean {
        val current = state.value
        @Suppress("UNCHECKED_CAST")
        val orderItems = current.orderItemList as List<SkuItem>
        @Suppress("UNCHECKED_CAST")
        val materials = current.packingMaterialList as List<SkuItem>
        if (orderItems.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString(if (current.orderType == 0) "input_wave_id" else "please_enter_express_number"))
            return false
        }
        if (materials.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_packing_material"))
            return false
        }
        val response = request("save packing input failed") {
            dataRepository.savePackingInput(
                orderItems.mapNotNull { it.o_id }.distinct(),
                materials,
                current.appendPackingMaterial,
                current.sendWhenSubmit
            )
        } ?: return false
        if (!response.success) {
            Logger.logInfo(response.error ?: "")
            return false
        }
        return true
    }
}
