/*
 * Routes each value that reaches emit to one branch chosen by kind, which either forwards a field
 * of a view state, passes or drops the value by a test, or parses a JSON string with the shared
 * Moshi instance before forwarding. Each branch emits at most once per value, and a kind with no
 * branch, such as 2, 18 or 19, drops every value. Kinds 21 and 22 read the selected warehouse from
 * Preferences on each call, so the same input can pass or fail depending on that setting at that
 * moment.
 */
package app.seed

import aftersale.ScanViewState
import app.list.QueryParams
import app.pack.PackInput
import app.session.LanguageState
import app.util.Preferences
import app.wave.SeedTypeInfo
import app.wave.WaveViewState
import com.beldetra.pda.data.dto.WarehouseList
import com.beldetra.pda.data.remote.ServiceGenerator
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class backs many flow operators, and kind picks the mapping or filter applied to
 * each value. Each branch
 * casts value to the type it expects, so a value of another type throws ClassCastException.
 */
class PipelineStage(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    /**
     * Suspends until downstream.emit returns, so downstream sees values in arrival order, one call
     * per value at most.
     */
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // Forwards seedInfo as it is, with no null check, unlike most filtering branches
                // below.
                val state = value as SeedViewState
                val seedInfo = state.seedInfo
                downstream.emit(seedInfo)
            }
            1 -> {
                val params = value as QueryParams
                // Drops only QueryParams whose queryType equals 8 and forwards every other
                // instance unchanged.
                if (params.queryType != 8) {
                    downstream.emit(value)
                }
            }
            3 -> {
                val state = value as ScanViewState
                // Kinds 3, 4 and 5 each forward a different field of the same ScanViewState type.
                val totalCurrentQty = state.totalCurrentQty
                downstream.emit(totalCurrentQty)
            }
            4 -> {
                val state = value as ScanViewState
                val totalNeedQty = state.totalNeedQty
                downstream.emit(totalNeedQty)
            }
            5 -> {
                val state = value as ScanViewState
                val afterSaleItemList = state.afterSaleItemList
                downstream.emit(afterSaleItemList)
            }
            6 -> {
                val type = value as String
                // Exact, case-sensitive match, so for example "pickseed" is dropped.
                if (type == "PickSeed") {
                    downstream.emit(value)
                }
            }
            7 -> {
                val state = value as WaveViewState
                val waveType = state.waveType
                // Passes the whole state, not waveType, and only when waveType is non-null and not
                // "AutoAllocation"; kind 8 passes only that one string.
                if (waveType != null) {
                    if (waveType != "AutoAllocation") {
                        downstream.emit(value)
                    }
                }
            }
            8 -> {
                val type = value as String
                if (type == "AutoAllocation") {
                    downstream.emit(value)
                }
            }
            9 -> {
                val state = value as WaveViewState
                val waveType = state.waveType
                // Both waveType and pickType must be non-null, or nothing is emitted;
                // currentPickItem goes into the Triple unchecked. Example: waveType set, pickType
                // null gives request null and no emit.
                val request: Triple<*, *, *>?
                if (waveType == null) {
                    request = null
                } else {
                    val pickType = state.pickType
                    if (pickType == null) {
                        request = null
                    } else {
                        val pickItem = state.currentPickItem
                        val triple = Triple(waveType, pickType, pickItem)
                        request = triple
                    }
                }
                if (request != null) {
                    downstream.emit(request)
                }
            }
            10 -> {
                // The nullable cast lets a null value through without throwing; a null info or
                // null seedType emits nothing.
                val info = value as SeedTypeInfo?
                val seedType = info?.seedType
                if (seedType != null) {
                    downstream.emit(seedType)
                }
            }
            11 -> {
                val state = value as WaveViewState
                val waveType = state.waveType
                if (waveType != null) {
                    downstream.emit(waveType)
                }
            }
            12 -> {
                // Tests querySkuId but forwards the whole SeedTypeInfo.
                val info = value as SeedTypeInfo?
                val querySkuId = info?.querySkuId
                if (querySkuId != null) {
                    downstream.emit(value)
                }
            }
            13 -> {
                val json = value as String
                val warehouseList: WarehouseList?
                if (json.length == 0) {
                    warehouseList = null
                } else {
                    val moshi = ServiceGenerator.moshi
                    val adapter = moshi.adapter(WarehouseList::class.java)
                    val parsed = adapter.fromJson(json)
                    warehouseList = parsed
                }
                downstream.emit(warehouseList)
            }
            14 -> {
                val json = value as String
                val owner: WarehouseList.Owner?
                if (json.length == 0) {
                    // When the string is empty or parses to null, an Owner whose only non-null
                    // arguments are "---", -1L and false is built instead, so this branch never
                    // emits null.
                    owner = WarehouseList.Owner(
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, "---",
                        null, null, null, null, null,
                        -1L, null, null, null, null, null, null, null, null, false
                    )
                } else {
                    val moshi = ServiceGenerator.moshi
                    val adapter = moshi.adapter(WarehouseList.Owner::class.java)
                    val parsed = adapter.fromJson(json)
                    if (parsed == null) {
                        owner = WarehouseList.Owner(
                            null, null, null, null, null, null, null, null, null, null,
                            null, null, null, null, null, null, null, "---",
                            null, null, null, null, null,
                            -1L, null, null, null, null, null, null, null, null, false
                        )
                    } else {
                        owner = parsed
                    }
                }
                downstream.emit(owner)
            }
            15 -> {
                // Forwards any non-null value of any type, with no cast.
                if (value != null) {
                    downstream.emit(value)
                }
            }
            16 -> {
                // Kinds 16 and 17 forward two fields of the same LanguageState.
                val state = value as LanguageState
                val language = state.language
                downstream.emit(language)
            }
            17 -> {
                val state = value as LanguageState
                val languageList = state.languageList
                downstream.emit(languageList)
            }
            20 -> {
                // Forwards only the second element and discards the first; a null second emits
                // nothing.
                val pair = value as Pair<*, *>
                val second = pair.second
                if (second != null) {
                    downstream.emit(second)
                }
            }
            21 -> {
                val input = value as PackInput
                // A null warehouse or a null pack_enabled fails the true == check, so this branch
                // drops the input while kind 22 passes it.
                val warehouse = Preferences.getSelectedWarehouse()
                val packEnabled = warehouse?.pack_enabled
                if (true == packEnabled) {
                    val packCode = input.packCode
                    val notEmpty = packCode.isNotEmpty()
                    // Both 21 and 22 also require a non-empty packCode, so an empty one is dropped
                    // by either kind.
                    if (notEmpty) {
                        downstream.emit(value)
                    }
                }
            }
            22 -> {
                val input = value as PackInput
                val warehouse = Preferences.getSelectedWarehouse()
                val packEnabled = warehouse?.pack_enabled
                // Exact complement of kind 21's test: it passes when pack_enabled is false, null,
                // or the warehouse is missing.
                if (true != packEnabled) {
                    val packCode = input.packCode
                    val notEmpty = packCode.isNotEmpty()
                    if (notEmpty) {
                        downstream.emit(value)
                    }
                }
            }
        }
    }
}
