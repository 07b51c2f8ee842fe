/*
 * Drives the seed screen: a wave is fetched by id, checked for a seedable status and handed to
 * SeedProgressChecker on the IO dispatcher, while scanned codes are resolved to one open unit of
 * an inout line and submitted. Screen state lives in seedState, which each action reads and
 * changes through update, and is exposed read-only as seedStateHolder, savedState and the derived
 * singleLiveEvent line. One-off outcomes go out through events as FetchSuccess and SeedDoneEvent.
 * A scan only finds items once seedState holds seed info, and each successful submit reloads the
 * same wave.
 */
package app.seed

import androidx.fragment.app.FragmentManager
import app.util.CommonLogger
import app.util.LanguageStrings
import app.util.NumberFormats.containsIgnoreCase
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.SkuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class SeedViewModel(
    private val dataRepository: DataRepository,
) : BaseViewModel() {
    /**
     * Starts with no seed info, no current item and the third field false; writers change it
     * through copy inside update, so concurrent changes don't overwrite each other's fields.
     */
    val seedState = MutableStateFlow(SeedViewState(null, null, false))
    val seedStateHolder = seedState.asStateFlow()
    /**
     * Has no replay or buffer, so emit suspends until each current collector takes the event, and
     * an event sent while nothing collects is lost.
     */
    private val events = MutableSharedFlow<AfterSaleNoRecord>()
    val eventReader = events.asSharedFlow()
    /**
     * Wave text bound to the print command in finishSeed and reset to empty after each successful
     * finish.
     */
    val waveId = MutableStateFlow("")

    /** The print command input of the seed screen: the value finishSeed binds and prints (waveId). */
    val savedPrinterCmdState get() = waveId

    /** The screen state under the name the seed screen reads. */
    val savedState: StateFlow<SeedViewState> get() = seedStateHolder

    /** The index line: "seed_success" once finished, else the one-based wave index of the item, or "---". */
    val singleLiveEvent: Flow<String?> =
        seedStateHolder.map { state ->
            if (state.seedFinish) {
                LanguageStrings.getString("seed_success")
            } else {
                // Example: wave_idx 4 shows "5"; a current item with null wave_idx shows "1"; no
                // current item shows "---".
                state.currentSeedItem?.let { ((it.wave_idx ?: 0) + 1).toString() } ?: "---"
            }
        }

    /** A row click of the seed list: the first loaded item with [skuId] becomes the current one. */
    fun locatePickSpecSkuList(skuId: String) {
        // No seed info or no matching sku_id returns without touching the current item.
        val item = seedState.value.seedInfo?.items?.find { skuId.equals(it.sku_id, ignoreCase = true) } ?: return
        seedState.update { it.copy(currentSeedItem = item) }
    }

    suspend fun loadSeedWave(
        wave: String,
        suspendQtyZero: Boolean,
    ): Boolean {
        // An empty id warns and fails before any network call.
        if (wave.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_wave_id"))
            return false
        }

        val response =
            try {
                // Logging is on only around the fetch and is switched off on both the throwing and
                // the normal path.
                Logger.enableLogging()
                dataRepository.fetchSeedWaveByWaveId(wave)
            } catch (e: Throwable) {
                Logger.disableLogging()
                CommonLogger.logError("fetch wave by wave id failed", e)
                return false
            }
        Logger.disableLogging()
        if (!response.success) {
            Logger.logInfo(response.error ?: "")
            return false
        }
        val seed = response.data
        // Only waves in WaitSeed or Seeding status can be seeded; a missing payload is refused the
        // same way.
        if (seed == null || (seed.status != "WaitSeed" && seed.status != "Seeding")) {
            Logger.logInfo(LanguageStrings.getString("seed_wave_status_error"))
            return false
        }

        // FetchSuccess carries the w_id as text, "null" when it is absent, and is sent before the
        // progress check starts.
        events.emit(FetchSuccess(seed.w_id.toString()))

        // The checker gets this view model and suspendQtyZero and runs on the IO dispatcher;
        // loadSeedWave returns only after it ends.
        withContext(Dispatchers.IO) {
            SeedProgressChecker(seed, this@SeedViewModel, suspendQtyZero).check()
        }

        return true
    }

    suspend fun selectSku(
        fragmentManager: FragmentManager,
        inputCode: String,
    ): Boolean {
        if (inputCode.isEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_sku_id"))
            return false
        }
        val seed = seedStateHolder.value.seedInfo
        val allItems = seed?.items ?: emptyList()
        // An exact sku_id match, ignoring case, is tried before any barcode search.
        var seedItem = allItems.find { inputCode.equals(it.sku_id, ignoreCase = true) }
        if (seedItem == null) {
            val matched = allItems.filter { containsIgnoreCase(it.barcodes, inputCode, true) }
            if (matched.isEmpty()) {
                Logger.logInfo(LanguageStrings.getString("goods_no_exist"))
                return false
            }
            // A single barcode hit is used directly; several hits are offered in the repository's
            // list dialog, and a null choice ends in false.
            seedItem =
                if (matched.size == 1) matched[0] else dataRepository.showSuspendSkuListDialog2(
                    fragmentManager,
                    inputCode,
                    matched,
                )
        }
        if (seedItem == null) return false
        // Only the sku_id goes on: submitSeed searches the inouts again, so the item picked here
        // only decides which sku is seeded. A null sku_id is passed as empty text.
        return submitSeed(seedItem.sku_id ?: "")
    }

    suspend fun finishSeed() {
        // Without loaded seed info nothing is sent and no event is emitted.
        val items = seedState.value.seedInfo ?: return
        val response =
            try {
                dataRepository.finishSeed2(items)
            } catch (e: Throwable) {
                CommonLogger.logError("finish seed failed", e)
                return
            }
        // A thrown finish call, like a refused one, neither clears the flag nor emits SeedDone.
        if (!response.success) {
            Logger.logInfo(response.error ?: "")
            return
        }
        val seedId = items.w_id ?: 0L
        // Binding runs only with a nonempty waveId and a nonzero w_id; a refused bind is logged
        // but does not stop the finish, and a null reply is ignored.
        if (waveId.value.isNotEmpty() && seedId != 0L) {
            val w = waveId.value
            val printResponse = dataRepository.bindWaveIdAndPrintCommand(seedId.toString(), w)
            if (printResponse != null && !printResponse.success) {
                Logger.logInfo(printResponse.error ?: "")
            }
        }
        // Cleared even when no bind was attempted.
        waveId.value = ""
        // Keeps the seed info and current item and sets the third state field to false.
        seedState.update { it.copy(it.seedInfo, it.currentSeedItem, false) }
        events.emit(SeedDoneEvent)
    }

    /**
     * Looks for the first inout, in order, holding an unfinished line for the sku and submits one
     * unit of it.
     */
    private suspend fun submitSeed(skuBarcode: String): Boolean {
        val seed = seedState.value.seedInfo
        var found: SkuItem? = null
        for (inout in seed?.inouts ?: emptyList()) {
            // Every matching item of this inout is visited; the last one wins.
            for (item in inout.items ?: emptyList()) {
                val seeded = item.seeded_qty ?: 0.0
                val qty = item.qty ?: 0.0
                if (item.sku_id
                        ?.equals(skuBarcode, true) != true
                    ) {
                    continue
                }
                // Example: seeded 2.0 of qty 3.0 qualifies, 3.0 of 3.0 is skipped; null quantities
                // count as 0.0, so a line with no qty never qualifies.
                if (seeded < qty) {
                    // seed_qty and qty are both 1.0, so each scan submits a single unit, while
                    // seeded_qty keeps the line's current value.
                    found =
                        SkuItem(
                            i_id = item.i_id,
                            sku_id = item.sku_id,
                            sku_type = item.sku_type,
                            name = item.name,
                            pv = item.pv,
                            pic = item.pic,
                            w_id = inout.w_id,
                            wave_idx = inout.wave_idx,
                            o_id = inout.o_id,
                            owner_id = inout.owner_id ?: 0,
                            io_id = item.io_id,
                            ioi_id = item.ioi_id,
                            item_type = item.item_type,
                            qty_type = item.qty_type,
                            seeded_qty = item.seeded_qty,
                            seed_qty = 1.0,
                            qty = 1.0,
                            wh_id = inout.wh_id,
                        )
                }
            }
            if (found != null) break
        }
        if (found == null) {
            Logger.logInfo(LanguageStrings.getString("seed_no_sku"))
            return false
        }
        val submitResponse =
            try {
                Logger.enableLogging()
                dataRepository.submitSeed2(found)
            } catch (e: Throwable) {
                Logger.disableLogging()
                CommonLogger.logError("submit sku failed", e)
                return false
            }
        Logger.disableLogging()
        if (!submitResponse.success) {
            Logger.logInfo(submitResponse.error ?: "")
            return false
        }
        // The submitted line becomes the current item, which moves singleLiveEvent to its wave
        // row.
        seedState.update { it.copy(currentSeedItem = found) }
        // The logged row is one-based: wave_idx 0 logs "1".
        if (found.wave_idx != null) {
            val row = found.wave_idx?.plus(1)
            Logger.logToRepository(row.toString())
        }
        val w =
            seedState
                .value
                .seedInfo
                ?.w_id
                ?.toString() ?: ""
        // Reloads the same wave with suspendQtyZero false; a missing w_id gives empty text, so the
        // reload only warns. Either way this returns true.
        loadSeedWave(w, false)
        return true
    }
}
