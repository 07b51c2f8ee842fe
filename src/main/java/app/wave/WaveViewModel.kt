/*
 * Drives the wave pick screens by holding the pick state in flows and turning scans of boxes,
 * SKUs, carts and print commands into repository calls whose replies update that state. uiState
 * carries the wave id, wave type and current pick item. waveListState collects the items or boxes
 * picked under AutoAllocation, and boxNoInput holds the seed-info data. Most scan handlers branch
 * on waveType: AutoAllocation goes through pickWaveByBox and pickWaveBySku, other types through
 * bindBox, pickSku and pickWaveBySkuRequest, whose WavePickResult is returned or published in
 * pickResult. After a pick, refreshWave reloads the wave in the background and bindWaveAndPrint
 * ties a scanned print command to the wave; loadWaveDetail must run first for skipCurrentItem to
 * find a fragment manager.
 */
package app.wave

import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewModelScope
import app.task.TaskHelper
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.Preferences
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.data.dto.WarehouseList
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Repository work runs in suspend functions or in viewModelScope coroutines, so clearing the view
 * model cancels refreshWave, the SKU lookups and the scan handlers' work.
 */
class WaveViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    /**
     * Most writes use update, which applies the copy against the latest value, so the IO coroutine
     * of refreshWave and the main-thread handlers do not overwrite each other's fields.
     */
    val uiState = MutableStateFlow(WaveViewState())
    val uiStateFlow: StateFlow<WaveViewState> = uiState.asStateFlow()
    /**
     * Read once when the view model is built, so a warehouse chosen later is not seen here; its
     * pack_enabled decides whether an empty bin blocks a pick.
     */
    val warehouse: WarehouseList.Warehouse? = Preferences.getSelectedWarehouse()
    /**
     * Starts null; setBoxNo and setTotalSeeds create a SeedTypeInfo with all four fields null on
     * first write, then change only their own field.
     */
    val boxNoInput = MutableStateFlow<SeedTypeInfo?>(null)
    val boxNoFlow: StateFlow<SeedTypeInfo?> = boxNoInput.asStateFlow()
    /**
     * Used on the AutoAllocation path: currentSkuInfo is the item awaiting a pick and skuInfoList
     * the items or boxes already picked; the list is added to in place, so the same list object is
     * carried through each copy.
     */
    private val waveListState = MutableStateFlow(AutoAllocationState())
    val waveListFlow: StateFlow<AutoAllocationState> = waveListState.asStateFlow()
    /**
     * Empty means no print command is set; bindWaveAndPrint sends nothing until this holds text.
     */
    val printCommand = MutableStateFlow("")

    /**
     * Stores the typed SKU id as querySkuId and keeps totalSeeds and the other fields of an
     * existing SeedTypeInfo.
     */
    fun setBoxNo(skuId: String) {
        boxNoInput.update { currentState ->
            (currentState ?: SeedTypeInfo(null, null, null, null)).copy(querySkuId = skuId)
        }
    }

    /**
     * Returns the box's item only when the reply succeeds and has data with a pack_id that differs
     * from its sku_id; every other outcome returns null. For example, data with sku_id "A1" and
     * pack_id "A1" logs sku_equal_box_no and yields null, while missing data or pack_id yields
     * null with nothing logged.
     */
    suspend fun checkBox(boxNo: String): SkuItem? {
        val result = runCatching { dataRepository.checkBox2(boxNo) }
        result.getOrNull()?.let { response ->
            return if (response.success) {
                val data = response.data
                val packId = data?.pack_id
                if (data == null || packId == null) {
                    null
                }
                else if (data.sku_id == packId) {
                    Logger.logInfo(LanguageStrings.getString("sku_equal_box_no"))
                    null
                }
                else {
                    response.data
                }
            }
            else {
                Logger.logInfo(response.error)
                null
            }
        }
        // Reached only when the call threw; any exception is reported with the box_no_exist
        // message, whatever its cause.
        result.exceptionOrNull()?.let {
            Logger.logInfo(LanguageStrings.getString("box_no_exist"))
        }
        return null
    }

    /**
     * Box scan for wave types other than AutoAllocation: checkBox validates the box, then the
     * repository picks the current item from that pack. It returns NoResult for empty input, no
     * wave, a refused box or a failed reply; SkuFound with the next item; and SkuViewHolder, after
     * binding the print command, when the call threw or no next item came back.
     */
    suspend fun bindBox(boxNo: String): WavePickResult {
        if (TextUtils.isEmpty(boxNo)) {
            Logger.logWarn(LanguageStrings.getString("input_box_no"))
            return NoResult
        }
        val waveId = uiState.value.currentPickWaveId ?: return NoResult
        // With no current item, a bare SkuItem is sent whose owner_id holds the wave id.
        val skuItem = uiState.value.currentPickItem ?: SkuItem(owner_id = waveId)
        val checkBoxResponse = checkBox(boxNo) ?: return NoResult
        val packId = checkBoxResponse.pack_id ?: return NoResult
        val ownerId = checkBoxResponse.owner_id
        val result = TaskHelper.runSafely {
            dataRepository.pickWaveByBox2(packId, waveId, skuItem, ownerId)
        }
        // A thrown call still binds the print command and ends with SkuViewHolder(null), the same
        // result kind as a finished pick but with no message.
        result.exceptionOrNull()?.let {
            bindWaveAndPrint()
            return SkuViewHolder(null)
        }
        // The failure branch above has already returned, so getOrThrow only unwraps a value here.
        val response = result.getOrThrow()
        if (!response.success) {
            Logger.logInfo(response.error)
            return NoResult
        }
        // The reply data is cast to SkuItem?; a non-null item becomes the current pick item and is
        // returned as SkuFound.
        val data = response.data as SkuItem?
        if (data != null) {
            uiState.update { currentState ->
                currentState.copy(currentPickItem = data)
            }
            return SkuFound(data)
        }
        // A successful response with no item gets the same print binding, and the server message
        // is passed on.
        // Nothing is left to pick, so no current item stays.
        uiState.update { currentState -> currentState.copy(currentPickItem = null) }
        bindWaveAndPrint()
        return SkuViewHolder(response.message)
    }

    /**
     * Box scan under AutoAllocation: after checkBox accepts the box, a new SkuItem for that pack
     * becomes currentSkuInfo and pickWaveByBoxRequest sends it. The wave id is only checked after
     * checkBox, so a missing wave still costs one box check.
     */
    suspend fun pickWaveByBox(boxNo: String): Boolean {
        if (TextUtils.isEmpty(boxNo)) {
            Logger.logWarn(LanguageStrings.getString("input_box_no"))
            return false
        }
        // start feeds the total time passed on to pickWaveByBoxRequest, so that total includes the
        // box check; checkBoxStart only times the box check, which is recorded only when checkBox
        // returned a pack_id.
        val start = System.currentTimeMillis()
        val checkBoxStart = System.currentTimeMillis()
        val checkBoxResponse = checkBox(boxNo) ?: return false
        val packId = checkBoxResponse.pack_id ?: return false
        FirebaseCrashlytics.getInstance().setCustomKey("checkBox_elapsed_ms", System.currentTimeMillis() - checkBoxStart)
        val ownerId = checkBoxResponse.owner_id
        val waveId = uiState.value.currentPickWaveId ?: return false
        val skuItem = SkuItem(from_pack_id = packId, owner_id = waveId)
        waveListState.update { currentState ->
            currentState.copy(currentSkuInfo = skuItem)
        }
        return pickWaveByBoxRequest(packId, waveId, skuItem, ownerId, start)
    }

    /**
     * SKU pick under AutoAllocation of the currentSkuInfo set by resolveSkuId. Quantity text that
     * does not parse counts as 0.0 and is refused, as is "-2". On success the quantity is merged
     * into skuInfoList: a row with the same sku_id and from_bin has its pick_qty raised (2.0 then
     * 3.0 gives 5.0); otherwise the item is appended. currentSkuInfo is then cleared.
     */
    suspend fun pickWaveBySku(fromBin: String, pickQty: String): Boolean {
        val allocationQty = pickQty.toDoubleOrNull() ?: 0.0
        val waveType = uiState.value.waveType ?: ""
        if (allocationQty <= 0) {
            Logger.logInfo(LanguageStrings.getString("qty_error"))
            return false
        }
        // until now, "" means no pack or pack can not permitted
        if (fromBin.isEmpty()) {
            // A null warehouse or one with pack_enabled false lets the empty bin through, and it
            // is sent as the bin.
            if (warehouse?.pack_enabled == true) {
                Logger.logInfo(LanguageStrings.getString("bin_error"))
                return false
            }
        }
        // A missing wave id is sent as -1 instead of stopping the pick, unlike pickSku, which
        // returns NoResult.
        val waveId = uiState.value.currentPickWaveId ?: -1L
        val skuItem = waveListFlow.value.currentSkuInfo ?: return false
        // from_bin and pick_qty are written onto the currentSkuInfo object itself before the
        // request, so they stay on it even when the request fails.
        skuItem.from_bin = fromBin
        skuItem.pick_qty = allocationQty
        val reuslt = runCatching {
            Logger.enableLogging()
            dataRepository.pickWaveBySku2(waveType, waveId, fromBin, allocationQty, skuItem)
        }
        reuslt.getOrNull()?.let { response ->
            Logger.disableLogging()
            return if (response.success) {
                val sameItem = waveListFlow.value.skuInfoList.find { it ->
                    it.sku_id == skuItem.sku_id && it.from_bin == skuItem.from_bin
                }
                waveListState.update { currentState ->
                    if (sameItem == null) {
                        skuItem.pick_qty = allocationQty
                        currentState.skuInfoList.add(skuItem)
                    } else {
                        sameItem.pick_qty = (sameItem.pick_qty ?: 0.0) + allocationQty
                    }
                    currentState.copy(currentSkuInfo = null)
                }
                true
            } else {
                Logger.logInfo(response.error)
                false
            }
        }
        // A failed reply or thrown call leaves currentSkuInfo set, so the same SKU can be picked
        // again.
        reuslt.exceptionOrNull()?.let { e ->
            Logger.disableLogging()
            CommonLogger.logError("wave view model pick wave by sku", e)
        }
        return false
    }

    /**
     * Pick of the current item for wave types other than AutoAllocation. Quantity checks come
     * first: a quantity that does not parse, is <= 0 or is above the item's pick_qty gives
     * NoResult. A quantity below pick_qty without isSkuAll gives PartialPick; for example, with
     * 5.0 required and 3 entered, false returns PartialPick and true sends the pick. With no
     * current item, a new SkuItem is built from the inputs with an empty sku_id.
     */
    suspend fun pickSku(fragmentManagerHolder: FragmentManager, isSkuAll: Boolean, fromBin: String, pickQty: String): WavePickResult {
        val skuItem = uiState.value.currentPickItem

        val skuId = skuItem?.sku_id ?: ""
        val pickItem = uiState.value.currentPickItem

        val allocationQty = pickQty.toDoubleOrNull() ?: 0.0
        if (allocationQty <= 0) {
            Logger.logInfo(LanguageStrings.getString("qty_error"))
            return NoResult
        }
        // These limits apply only when a current item exists; without one, any positive quantity
        // passes.
        pickItem?.let {
            val requiredQty = it.pick_qty ?: 0.0
            if (allocationQty > requiredQty) {
                Logger.logInfo(LanguageStrings.getString("qty_error"))
                return NoResult
            }
            if (!isSkuAll && allocationQty < requiredQty) {
                return PartialPick
            }
        }
        // until now, null for not set, "" means no pack or pack can not permitted
        if (fromBin.isEmpty()) {
            if (warehouse?.pack_enabled == true) {
                Logger.logInfo(LanguageStrings.getString("bin_error"))
                return NoResult
            }
        }
        val waveId = uiState.value.currentPickWaveId ?: return NoResult
        // An existing current item is sent as is; fromBin and allocationQty travel as separate
        // arguments and do not overwrite its fields.
        val skuItemToUse = pickItem ?: SkuItem(sku_id = skuId, from_bin = fromBin, pick_qty = allocationQty, owner_id = waveId)
        val waveType = uiState.value.waveType ?: ""
        return pickWaveBySkuRequest(fragmentManagerHolder, waveType, waveId, fromBin, allocationQty, skuItemToUse)
    }

    /**
     * A wave id of null or 0 counts as no wave and nothing is sent; only a successful reply gives
     * true.
     */
    suspend fun finishPickWave(): Boolean {
        val waveId = uiState.value.currentPickWaveId
        if (waveId == null || waveId == 0L) {
            return false
        }
        val result = runCatching { dataRepository.finishPickWave(waveId) }
        result.getOrNull()?.let { response ->
            return if (response.success) {
                true
            } else {
                Logger.logInfo(response.error)
                false
            }
        }
        result.exceptionOrNull()?.let {
            CommonLogger.logError("finish pick wave failed", it)
        }
        return false
    }

    /**
     * Turns a scanned code into the SKU id to pick, or an empty string when the code is refused.
     * Outside AutoAllocation no request is made: a code matching, ignoring case, one of the
     * current item's barcodes or its sku_id yields the item's sku_id, and any other code logs both
     * values with their lengths. Under AutoAllocation the repository looks the SKU up.
     */
    suspend fun resolveSkuId(fragmentManagerHolder: FragmentManager, skuId: String?): String {
        if (skuId.isNullOrEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return ""
        }
        if (uiState.value.waveType != "AutoAllocation") {
            val skuItem : SkuItem? = uiState.value.currentPickItem
            val pickItem = uiState.value.currentPickItem
            // Barcodes are checked first, so a barcode match wins even when it differs from
            // sku_id; barcode "X9" on an item with sku "A1" returns "A1".
            if ((pickItem?.barcodes ?: emptyList()).find { skuId.equals(it, true) } != null) {
                return skuItem?.sku_id ?: ""
            } else if (!skuId.equals(skuItem?.sku_id, true)) {
                // The lengths printed next to each id reveal differences, such as trailing spaces,
                // that the text alone hides.
                Logger.logWarn(LanguageStrings.getString("sku_error") + "\n[" + skuId + "], " + skuId.length + "\n[" + skuItem?.sku_id.orEmpty() + "], " + (skuItem?.sku_id?.length ?: 0))
                return ""
            }
            return skuItem?.sku_id ?: ""
        } else {
            val result = runCatching {
                Logger.enableLogging()
                dataRepository.fetchSkuInfo(fragmentManagerHolder, skuId)
            }
            result.getOrNull()?.let { response ->
                Logger.disableLogging()
                if (response.success) {
                    val data = response.data ?: return ""
                    val skuId2 = data.sku_id ?: ""
                    // waveType is read again after the lookup has suspended; only a state still in
                    // AutoAllocation with pickType 0 stores the item as currentSkuInfo, while
                    // other pick types just get the id.
                    if (uiState.value.waveType == "AutoAllocation" && uiState.value.pickType == 0) {
                        waveListState.update { currentState ->
                            currentState.copy(currentSkuInfo = data)
                        }
                    }
                    return skuId2
                } else {
                    Logger.logWarn(response.error)
                    return ""
                }
            }
            result.exceptionOrNull()?.let {
                Logger.disableLogging()
                CommonLogger.logError("wave view model fetch sku info failed", it)
            }
        }
        return ""
    }

    /**
     * Reloads the current wave in the background and, when the reply is for the same wave,
     * replaces the current pick item and the seed cards. Nothing happens for a null or 0 wave id,
     * and a failed call is dropped without logging.
     */
    fun refreshWave() {
        val waveId = uiState.value.currentPickWaveId
        if (waveId == null || waveId == 0L) {
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            // A reply for another wave than the id captured here is ignored, and the current pick
            // item stays as it was.
            runCatching { dataRepository.fetchPickWave(waveId.toString()) }.getOrNull()?.let { response ->
                val matchedWave = response.data?.takeIf { it.w_id == waveId }
                if (matchedWave != null) {
                    uiState.update { currentState ->
                        currentState.copy(currentPickItem = matchedWave.pick_item)
                    }
                    // Its orders, as seeded by now, are the seed cards.
                    setTotalSeeds(matchedWave.inouts)
                }
            }
        }
    }

    /**
     * Sends the box pick and, on success, appends the item unless skuInfoList already has a row
     * whose from_pack_id matches the pack ignoring case; size is then copied from the list after
     * the add. A box already listed gives box_no_already_exist and false even though the reply
     * succeeded.
     */
    private suspend fun pickWaveByBoxRequest(packId: String, waveId: Long, skuItem: SkuItem, ownerId: Long?, start: Long): Boolean {
        val requestStart = System.currentTimeMillis()
        val result = TaskHelper.runSafely {
            dataRepository.pickWaveByBox2(packId, waveId, skuItem, ownerId)
        }
        result.getOrNull()?.let { response ->
            val elapsed = System.currentTimeMillis() - requestStart
            // The timing keys are set and a TimeoutException is recorded only when the total from
            // the caller's start, box check included, passes 3000 ms; elapsed covers this request
            // alone.
            val totalElapsed = System.currentTimeMillis() - start
            // 记录超时返回日志
            if (totalElapsed > 3000L) {
                FirebaseCrashlytics.getInstance().setCustomKey("pickWaveByBox2_elapsed_ms", elapsed)
                FirebaseCrashlytics.getInstance().setCustomKey("pickWaveByBox2_success", response.success)
                FirebaseCrashlytics.getInstance().setCustomKey("pickWaveByBox2_error", response.error ?: "")
                FirebaseCrashlytics.getInstance().recordException(TimeoutException("pickWaveByBoxInAutoAllocation 请求返回时间过长: ${totalElapsed}ms"))
            }
            if (response.success) {
                val sameBox = waveListFlow.value.skuInfoList.find { it ->
                    packId.equals(it.from_pack_id, true)
                }
                if (sameBox == null) {
                    waveListState.update { currentState ->
                        currentState.skuInfoList.add(skuItem)
                        currentState.copy(currentSkuInfo = null, size = currentState.skuInfoList.size)
                    }
                } else {
                    Logger.logInfo(LanguageStrings.getString("box_no_already_exist"))
                    return false
                }
                return true
            } else {
                Logger.logInfo(response.error)
                return false
            }
        }
        result.exceptionOrNull()?.let {
            CommonLogger.logError("pickWaveByBoxInAutoAllocation failed", it)
        }
        return false
    }

    /**
     * Sends a SKU pick and maps the reply to a WavePickResult. A successful reply with an item, or
     * any success under AutoAllocation, makes that item (possibly null) current, launches
     * BrateNoCoroutine with it on IO, fetches its SKU info when it has a sku_id, refreshes the
     * wave and returns SkuFound. A success with no item in other wave types clears the item,
     * refreshes, binds the print command and returns SkuViewHolder with the server message. A
     * failed reply gives NoResult.
     */
    suspend fun pickWaveBySkuRequest(
        fragmentManagerHolder: FragmentManager,
        waveType: String,
        waveId: Long,
        fromBin: String,
        allocationQty: Double,
        skuItem: SkuItem
    ): WavePickResult {
        val result = TaskHelper.runSafely {
            dataRepository.pickWaveBySku2(waveType, waveId, fromBin, allocationQty, skuItem)
        }
        val error = result.exceptionOrNull()
        if (error == null) {
            val response = result.getOrNull() ?: return NoResult
            if (response.success) {
                val responseData = response.data as SkuItem?
                if (waveType == "AutoAllocation" || responseData != null) {
                    uiState.update { currentState ->
                        currentState.copy(currentPickItem = responseData)
                    }
                    @Suppress("UNCHECKED_CAST")
                    viewModelScope.launch(Dispatchers.IO, block = BrateNoCoroutine(responseData, this@WaveViewModel, null, null) as suspend CoroutineScope.() -> Unit)
                    responseData?.let {
                        val skuId = it.sku_id
                        if (skuId.isNullOrEmpty()) {
                            return@let
                        } else {
                            // The SKU lookup runs in its own coroutine, so skuInfo may change
                            // after this method has returned.
                            viewModelScope.launch {
                                fetchPickSkuInfo(fragmentManagerHolder, skuId, it.owner_id)
                            }
                        }
                    }
                    // refreshWave returns at once, and its later reply can replace the
                    // currentPickItem set just above.
                    refreshWave()
                } else {
                    // Nothing is left to pick: no current item stays to be picked or skipped again.
                    uiState.update { currentState -> currentState.copy(currentPickItem = null) }
                    refreshWave()
                    bindWaveAndPrint()
                    return SkuViewHolder(response.message)
                }
                return SkuFound(responseData)
            } else {
                Logger.logInfo(response.error)
                return NoResult
            }
        }
        // A thrown call is logged, binds the print command and ends with SkuViewHolder(null).
        CommonLogger.logError("wave view model pick wave by sku", error)
        bindWaveAndPrint()
        return SkuViewHolder(null)
    }

    /**
     * Looks up the SKU of the new pick item (of its owner) and shows it as skuInfo. A failed
     * lookup leaves skuInfo as it was.
     */
    private suspend fun fetchPickSkuInfo(fragmentManager: FragmentManager, skuId: String, ownerId: Long?) {
        val response = runCatching { dataRepository.fetchSkuInfo(fragmentManager, skuId, false, ownerId) }.getOrNull() ?: return
        if (response.success) {
            uiState.update { currentState -> currentState.copy(skuInfo = response.data) }
        }
    }

    /**
     * Ties printCommand to uiState.waveId, not currentPickWaveId, and sends nothing when the
     * command is empty or the id is null or 0. Only a non-null failed reply is logged, and an
     * exception from the call is not caught here, so it reaches the caller.
     */
    suspend fun bindWaveAndPrint(){
        val waveId = uiState.value.waveId ?: 0L
        if (printCommand.value.isNotEmpty() && waveId != 0L) {
            dataRepository.bindWaveIdAndPrintCommand(
                waveId.toString(),
                printCommand.value
            ).takeIf {
                it != null && !it.success
            }?.let {
                Logger.logInfo(it.error)
            }
        }
    }

    /**
     * Binds the scanned cart label to the current wave, with a missing wave id sent as 0; logging
     * is disabled again once the call returns a reply or throws.
     */
    suspend fun bindCart(cartLabel: String): Boolean {
        val result = runCatching {
            Logger.enableLogging()
            val waveId = uiState.value.currentPickWaveId ?: 0L
            dataRepository.bindCart2(waveId, cartLabel)
        }
        result.getOrNull()?.let {
            Logger.disableLogging()
            return if (it.success) {
                return true
            } else {
                Logger.logInfo(it.error)
                return false
            }
        }
        result.exceptionOrNull()?.let {
            Logger.disableLogging()
            CommonLogger.logError("wave view model bind cart failed", it)
        }
        return false
    }

    /**
     * Members the pick and seed-info screens call; each hands on to the members above. The
     * fragment manager (for the SKU lookups) is the one of the last loadWaveDetail, held weakly.
     */
    private var fragmentManagerRef: java.lang.ref.WeakReference<FragmentManager>? = null

    /** The latest outcome of a scan or pick, for WavePickFragment.handleUiState. */
    val pickResult = MutableStateFlow<WavePickResult?>(null)

    /** True while the screen shows the list of picked SKUs instead of the current SKU. */
    val skuInfoListShown = MutableStateFlow(false)

    fun showSkuInfo() {
        skuInfoListShown.value = false
    }

    fun showSkuInfoList() {
        skuInfoListShown.value = true
    }

    /**
     * Keeps the fragment manager weakly for skipCurrentItem, then builds a CoroutineTask from this
     * view model, the wave id, the fragment manager and 3, invokes it as a suspend function with
     * null and waits for it.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun loadWaveDetail(waveId: String, fragmentManager: FragmentManager) {
        fragmentManagerRef = java.lang.ref.WeakReference(fragmentManager)
        (app.coroutines.CoroutineTask(this, waveId, fragmentManager, null, 3) as suspend (Any?) -> Any?)(null)
    }

    /**
     * Only warns on empty input; nothing is stored.
     */
    fun onBinScanned(input: android.widget.TextView) {
        if (input.text.isEmpty()) Logger.logWarn(LanguageStrings.getString("input_bin"))
    }

    /**
     * Under AutoAllocation the box is added to the list and the Boolean result is dropped; other
     * wave types publish bindBox's result to pickResult.
     */
    fun onBoxScanned(input: android.widget.TextView) {
        val boxNo = input.text.toString()
        viewModelScope.launch {
            if (uiState.value.waveType == "AutoAllocation") {
                pickWaveByBox(boxNo)
            } else {
                pickResult.value = bindBox(boxNo)
            }
        }
    }

    /** printCommand already holds the scanned command; it is bound to the current wave. */
    fun onPrintScanned(scan: String) {
        if (scan.isEmpty()) return
        viewModelScope.launch { bindWaveAndPrint() }
    }

    /** Picks the current item with no quantity (-1), as the skip confirmation of the pick screen (pickWaveForCurrentItem). */
    fun skipCurrentItem() {
        // Does nothing when the fragment manager from loadWaveDetail is gone, no wave is set or no
        // item is current.
        val fragmentManager = fragmentManagerRef?.get() ?: return
        val waveId = uiState.value.currentPickWaveId ?: return
        val item = uiState.value.currentPickItem ?: return
        viewModelScope.launch {
            // -1.0 goes straight to pickWaveBySkuRequest, skipping pickSku's quantity checks,
            // which would refuse it.
            pickResult.value = pickWaveBySkuRequest(fragmentManager, uiState.value.waveType ?: "", waveId, item.from_bin ?: "", -1.0, item)
        }
    }

    /** The seed detail page's answer: "picked" goes on to the next item, "done" as a finished wave, anything else fails. */
    fun onSeedDetailResult(bundle: android.os.Bundle) {
        val resultType = bundle.getString("result_type")
        val resultMsg = bundle.getString("result_msg")
        // After clearing, a later read of the same bundle finds neither key and falls into the
        // failure case.
        bundle.clear()
        pickResult.value = when (resultType) {
            "picked" -> SkuFound(uiState.value.currentPickItem)
            "done" -> SkuViewHolder(resultMsg)
            else -> WavePickFailure(null)
        }
    }

    /** The wave is picked and ended: the state of its pick is dropped. */
    fun completePick() {
        // Replacing the whole state resets the wave id, type and current item together;
        // waveListState, boxNoInput and printCommand are left as they are.
        uiState.value = WaveViewState()
    }

    /**
     * The seed cards of a loaded wave, for the seed-info page: one per order (its wave_idx), with
     * its seeded and total quantity and its goods (seed_list).
     */
    fun setTotalSeeds(inouts: List<SkuItem>?) {
        // Missing fields become 0, so an order with no wave_idx gets card 0 and missing quantities
        // are 0.0; a null list clears the cards.
        val seeds = inouts.orEmpty().map { TotalSeed(it.wave_idx ?: 0, it.seeded_qty ?: 0.0, it.qty ?: 0.0, it.seed_list.orEmpty()) }
        boxNoInput.update { currentState -> (currentState ?: SeedTypeInfo(null, null, null, null)).copy(totalSeeds = seeds) }
    }

    /** The seed-info page's SKU field, on the key or IME done action. */
    fun setBoxNo(input: android.widget.TextView) = setBoxNo(input.text.toString())

    /**
     * A seed card chosen on the seed-info page or in the seed detail dialog: the page lists its
     * SKUs. The current seed list stays the pick item's seed slots (with their wave_idx), which the
     * seed detail dialog reads; a card's goods carry none.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onSeedSelected(item: TotalSeed) = Unit
}
