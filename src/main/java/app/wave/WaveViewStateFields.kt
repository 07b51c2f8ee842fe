package app.wave

import com.beldetra.pda.data.dto.SkuItem

/** The pick screen's names for parts of [WaveViewState]. */

/** The wave's current pick item; null until a wave is loaded. */
val WaveViewState.wave: SkuItem? get() = currentPickItem

/** The bin the item is picked from. */
val SkuItem.binCode: String? get() = from_bin

/** The box of the current pick item, shown in the box field. */
val WaveViewState.boxNoProperty: String? get() = currentPickItem?.from_pack_id

/** The field focused after a pick: 1 the box field for box-driven (Allocation) waves, else 0 the SKU field. */
val WaveViewState.focusedInput: Int get() = if (waveType == "Allocation") 1 else 0

/** The wave's pick mode, e.g. "AutoAllocation". */
val WaveViewState.pickMode: String? get() = waveType
