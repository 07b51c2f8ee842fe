/*
 * Runs the check screen by keeping one CheckViewState flow that the scan, fetch and submit methods
 * read through uiState.value and replace through update. checkType picks the mode. In mode 0,
 * fetchLogistics loads one order, and each SKU scan is matched against its items and then
 * confirmed. In mode 1, fetchWave loads a wave, and each SKU scan is submitted to the server
 * through submitCheckByWave. The matching fetch must run before onSkuScan. Packing material scans
 * collect in packingMaterialList and are saved against the order io ids after a successful submit.
 */
package app.check

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.lifecycle.viewModelScope
import app.task.TaskHelper.runSafely as suspendRunCatching
import app.util.AppDataStore
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.SoundPlayer
import app.util.NumberFormats.containsIgnoreCase as containsCode
import app.util.PriceTextHelper.formatPrice as formatNumber
import app.util.PriceTextHelper.logger
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.App
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import com.jushuitan.JustErp.pda.R
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager as k0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckViewModel(
    private val dataRepository: DataRepository,
): BaseViewModel(){
    /**
     * The initial snapshot holds checkType 0 and empty lists, and the init block then loads the
     * stored preferences over it. Every change goes through update, so readers always get a whole
     * immutable snapshot.
     */
    private val _uiState = MutableStateFlow(
        CheckViewState(null, "", ArrayList<SkuItem>(), null, null, 0, 0.0, 0.0, true, false, emptyList<SkuItem>(), emptyList<Long>(), true)
    )
    @JvmField val uiState = _uiState
    /**
     * The colour is read once from app resources when the view model is built, and these two span
     * objects are reused for every progress string that fetchLogistics creates.
     */
    internal val errorSpan = ForegroundColorSpan(ResourcesCompat.getColor(App.instance.resources, R.color.md_theme_error, null))
    internal val boldSpan = StyleSpan(Typeface.BOLD)

    init {
        // Preferences are read on IO. Until this coroutine finishes, checkType and the two mode
        // flags keep their initial values, so a scan that arrives very early sees those values.
        viewModelScope.launch(Dispatchers.IO) {
            val checkType = AppDataStore.getInt("check_type", 0)
            _uiState.update {
                it.copy(
                    checkType = checkType,
                    packingMaterialMode = AppDataStore.getBoolean("key_check_packing_material_mode", false),
                    batchWaveInputMode = AppDataStore.getBoolean("key_check_batch_wave_input_mode", true),
                )
            }
        }
    }

    /**
     * Returns true only when the server reports the code as type "packing". Every other outcome
     * logs a warning and returns false.
     */
    suspend fun onPackingScan(activity: k0_2, code: String): Boolean {
        if (code.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_packing_material"))
            return false
        }
        // If the fetch fails, onSuccess is skipped and control reaches the generic "scan packing
        // material first" warning at the end.
        suspendRunCatching {
            dataRepository.fetchSkuInfo(activity, code, false)
        }.onSuccess { response ->
            if (!response.success) {
                Logger.logWarn(response.error)
                return false
            }
            val data = response.data
            // Null data, or data of any other type, leaves this block and falls through to the
            // same closing warning.
            if (data != null && data.type == "packing") {
                val skuId = data.sku_id ?: ""
                // Matching ignores case, so "ab1" and "ab1" typed in capitals count as the same
                // material.
                val existing = _uiState.value.packingMaterialList.find { skuId.equals(it.sku_id, ignoreCase = true) }
                if (existing != null) {
                    // already scanned: count one more
                    _uiState.update { state ->
                        state.copy(
                            packingMaterialList = state.packingMaterialList.map { item ->
                                if (skuId.equals(item.sku_id, ignoreCase = true)) {
                                    // The safe call leaves a null qty as null, while a qty of 2.0
                                    // becomes 3.0.
                                    item.copy(qty = item.qty?.plus(1))
                                } else {
                                    item
                                }
                            }
                        )
                    }
                } else {
                    // The fetched object is set to qty 1.0 and placed first, so the list shows the
                    // newest material on top.
                    _uiState.update { state ->
                        data.qty = 1.0
                        state.copy(packingMaterialList = listOf(data) + state.packingMaterialList)
                    }
                }
                // Sound 1 plays only when a packing scan is accepted.
                SoundPlayer.playSound(1)
                return true
            }
        }
        Logger.logWarn(LanguageStrings.getString("input_packing_material_first"))
        return false
    }

    /**
     * Any failure returns ErrorResult. Mode 0 returns LogisticsSuccessState with the SKU id, and
     * mode 1 returns WaveSubmittedState with the finished flag.
     */
    suspend fun onSkuScan(activity: k0_2, code: String): CheckResult {
        if (code.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return ErrorResult
        }
        val checkType = uiState.value.checkType
        if (checkType == 0) {
            val items = uiState.value.checkItemList ?: emptyList()
            // An exact SKU id match, ignoring case, wins over a barcode match.
            var item = items.find { code.equals(it.sku_id, ignoreCase = true) }
            if (item == null) {
                // no sku id matched, try the barcodes
                val matched = items.filter { containsCode(it.barcodes, code, true) }
                if (matched.isEmpty()) {
                    Logger.logWarn(LanguageStrings.getString("goods_not_in_order"))
                    return ErrorResult
                }
                // When several items share the barcode, the user picks one in a dialog, and a null
                // choice is caught just below.
                item = if (matched.size != 1) {
                    dataRepository.showSuspendSkuListDialog2(activity, code, matched)
                } else {
                    matched[0]
                }
            }
            if (item == null) {
                return ErrorResult
            }
            // confirmQuantity returns "" when the quantity is not confirmed, and that becomes
            // ErrorResult.
            val skuId = confirmQuantity(item.sku_id ?: "")
            return if (skuId.isNotEmpty()) LogisticsSuccessState(skuId) else ErrorResult
        }
        // Any checkType other than 0 or 1 is rejected here.
        if (checkType != 1) {
            return ErrorResult
        }
        if (uiState.value.checkWave == null) {
            Logger.logWarn(LanguageStrings.getString("input_wave_id"))
            return ErrorResult
        }
        val waveId = uiState.value.checkWave?.w_id ?: 0L
        // This fetch is not wrapped in runCatching, so its exceptions reach the caller of
        // onSkuScan.
        val response = dataRepository.fetchSkuInfo(activity, code, true)
        if (!response.success) {
            Logger.logWarn(response.error)
            return ErrorResult
        }
        val skuId = response.data?.sku_id ?: ""
        // A null response sku_id becomes "", which submitCheckByWave rejects with null, and that
        // leads to ErrorResult.
        val finished = submitCheckByWave(skuId, waveId)
        return if (finished != null) WaveSubmittedState(skuId, finished) else ErrorResult
    }

    /**
     * Returns true when the order loads, or when this logistics number is already the loaded one.
     */
    suspend fun fetchLogistics(logisticsId: String): Boolean {
        if (logisticsId.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("please_enter_express_number"))
            return false
        }
        // Scanning the loaded number again keeps the current progress instead of reloading it.
        if (uiState.value.orderId == logisticsId) {
            logger.logInfo("logistics id $logisticsId already exist, skip")
            return true
        }

        // The previous order is cleared before the request, so a failed fetch leaves an empty
        // screen rather than stale items.
        _uiState.update {
            it.copy(
                orderId = "",
                checkItemList = emptyList(),
                checkData = null,
                packingMaterialList = emptyList(),
            )
        }
        // Logging is switched on only for the request and switched off again on both the success
        // path and the failure path.
        runCatching {
            Logger.enableLogging()
            dataRepository.fetchCheckLogistics2(logisticsId)
        }.onSuccess { response ->
            Logger.disableLogging()
            if (!response.success) {
                Logger.logWarn(response.error ?: "")
                return false
            }
            _uiState.update { state ->
                val data = response.data
                // Each item starts with progress text such as "(0/3)". Both spans cover index 1 up
                // to 2, which is the "0" character.
                val items = response.data?.items?.map { item ->
                    // progress text "(0/qty)" with the checked count highlighted
                    val progress = SpannableString("(0/${formatNumber(item.qty)})")
                    progress.setSpan(errorSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    progress.setSpan(boldSpan, 1, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    item.copy(r_qty = 0.0, qtyDes = progress)
                }
                // A null qty counts as 0, so items with qty 2, null and 3 give a total of 5.0.
                val total = response.data?.items?.sumOf { it.qty ?: 0.0 } ?: 0.0
                state.copy(
                    orderId = logisticsId,
                    checkItemList = items,
                    checkData = data,
                    checkedNum = 0.0,
                    total = total,
                    packingMaterialList = emptyList(),
                )
            }
            return true
        }.onFailure {
            Logger.disableLogging()
            CommonLogger.logError("CheckViewModel -> fetch logistics error!", it)
        }
        // Reached only when the request throws.
        return false
    }

    /**
     * Unlike fetchLogistics, this does not clear state before the request, so a failed fetch
     * leaves the previous order in place.
     */
    suspend fun fetchWave(waveCode: String): Boolean {
        if (waveCode.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_wave_id"))
            return false
        }
        if (uiState.value.orderId == waveCode) {
            logger.logInfo("wave id $waveCode already exist, skip")
            return true
        }
        runCatching {
            Logger.enableLogging()
            dataRepository.fetchCheckWave2(waveCode)
        }.onSuccess { response ->
            Logger.disableLogging()
            if (!response.success) {
                Logger.logWarn(response.error ?: "")
                return false
            }

            // only support single order wave check
            if (response.data != null) {
                // Null data passes this check and is stored as a null checkWave, which onSkuScan
                // later rejects with the wave warning.
                if (response.data!!.type != "Single") {
                    Logger.logWarn(LanguageStrings.getString("not_single"))
                    return false
                }
            }

            // checkItemList starts empty and then collects the orders returned by each
            // submitCheckByWave call.
            _uiState.update {
                it.copy(
                    orderId = waveCode,
                    checkItemList = arrayListOf(),
                    checkWave = response.data,
                    packingMaterialList = emptyList(),
                )
            }
            return true
        }.onFailure {
            Logger.disableLogging()
        }
        return false
    }

    /**
     * Returns skuId at once when singleQty is off. Otherwise it runs CheckWaveScanAction on IO
     * with quantity 1.0 and returns skuId only for an exact true, and "" for false or null.
     */
    suspend fun confirmQuantity(skuId: String): String {
        if (!uiState.value.singleQty) {
            return skuId
        }
        val confirmed = withContext(Dispatchers.IO) {
            CheckWaveScanAction(this@CheckViewModel, skuId, 1.0)()
        }
        return if (confirmed == true) skuId else ""
    }

    /**
     * Does nothing when no material was scanned or no io ids are given. Errors are logged and not
     * rethrown, so a check that was already accepted still counts as successful.
     */
    suspend fun savePackingMaterial(ioIds: List<Long>) {
        val packingList = _uiState.value.packingMaterialList
        if (packingList.isEmpty() || ioIds.isEmpty()) {
            return
        }
        runCatching {
            dataRepository.savePackingInput(ioIds, packingList, false, false)
        }.onFailure {
            CommonLogger.logError("savePackingMaterial failed", it)
        }
    }

    suspend fun submitCheckByLogistics(): Boolean {
        // With no loaded order, this returns false without making a request.
        val checkData = _uiState.value.checkData ?: return false
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.submitCheckByLogistics2(checkData)
        }.getOrElse {
            Logger.disableLogging()
            CommonLogger.logError("CheckViewModel -> submit check by logistic error!", it)
            return false
        }
        Logger.disableLogging()
        if (!response.success) {
            Logger.logWarn(response.error ?: "")
            return false
        }
        // A null io_id gives an empty list, so the packing save is skipped.
        savePackingMaterial(listOfNotNull(checkData.io_id))
        // inspectionNumber counts completed logistics checks, and the order fields are cleared so
        // the next number loads fresh.
        _uiState.update {
            it.copy(
                orderId = "",
                checkWave = null,
                checkData = null,
                inspectionNumber = it.inspectionNumber + 1,
                checkedNum = 0.0,
                total = 0.0,
            )
        }
        return true
    }

    /**
     * Returns null on any error and otherwise the finished flag. Outside wave mode a successful
     * submit returns true.
     */
    suspend fun submitCheckByWave(skuId: String, waveId: Long): Boolean? {
        if (skuId.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return null
        }
        val response = runCatching {
            Logger.enableLogging()
            dataRepository.submitCheckByWave2(skuId, waveId)
        }.getOrElse {
            Logger.disableLogging()
            CommonLogger.logError("submit check by wave2 failed", it)
            return null
        }
        Logger.disableLogging()
        if (!response.success) {
            Logger.logWarn(response.error ?: "")
            return null
        }
        val checkResp = response.data ?: return null
        if (uiState.value.checkType != 1) {
            return true
        }
        // A missing isFinished is treated as finished.
        val finished = checkResp.isFinished ?: true
        val ioIds = checkResp.ios?.mapNotNull { it.io_id } ?: emptyList()
        // When batchWaveInputMode is false, packing is saved per submitted order and then
        // cleared. When it is true, io ids collect until the wave finishes.
        if (!_uiState.value.batchWaveInputMode) {
            // packing material is saved with every submitted order
            savePackingMaterial(ioIds)
            // Materials with qty above zero are joined by SKU id, for example "P1,P2", and the
            // text is stored on each returned order.
            val packingText = _uiState.value.packingMaterialList
                .filter { (it.qty ?: 0.0) > 0.0 }
                .joinToString(",") { it.sku_id ?: "" }
            val ios = (checkResp.ios ?: emptyList()).map { item ->
                if (packingText.isNotEmpty()) {
                    item.localCustomField = packingText
                }
                item
            }
            // Returned orders go in front of earlier ones. When finished, the wave and order
            // fields are cleared, so the next scan needs a new wave.
            _uiState.update { state ->
                state.copy(
                    orderId = if (finished) "" else state.orderId,
                    checkItemList = ios + (state.checkItemList ?: emptyList()),
                    checkWave = if (finished) null else state.checkWave,
                    checkData = if (finished) null else state.checkData,
                    packingMaterialList = emptyList(),
                )
            }
            return finished
        }
        // packing material is saved for all collected orders once the wave is finished
        val pendingIoIds = uiState.value.cachedWaveIoIds + ioIds
        if (finished) {
            savePackingMaterial(pendingIoIds)
        }
        // packingMaterialList is kept here, so the scanned materials carry across orders until the
        // batch is saved.
        _uiState.update { state ->
            state.copy(
                orderId = if (finished) "" else state.orderId,
                checkItemList = (checkResp.ios ?: emptyList()) + (state.checkItemList ?: emptyList()),
                checkWave = if (finished) null else state.checkWave,
                checkData = if (finished) null else state.checkData,
                cachedWaveIoIds = if (finished) emptyList() else pendingIoIds,
            )
        }
        return finished
    }
}
