package app.wave

import com.beldetra.pda.data.dto.SkuItem

/** Named-argument copy of the Java state class, as WaveViewModel calls it. */
fun SeedTypeInfo.copy(
    seedType: String? = this.seedType,
    currentSeedList: List<*>? = this.currentSeedList,
    totalSeeds: List<*>? = this.totalSeeds,
    querySkuId: String? = this.querySkuId,
) = SeedTypeInfo(seedType, currentSeedList, totalSeeds, querySkuId)

/** Named-argument copy of the Java state class, as WaveViewModel calls it. */
fun WaveViewState.copy(
    waveType: String? = this.waveType,
    waveId: Long? = this.waveId,
    currentPickWaveId: Long? = this.currentPickWaveId,
    currentPickItem: SkuItem? = this.currentPickItem,
    skuInfo: SkuItem? = this.skuInfo,
    pickType: Int? = this.pickType,
) = WaveViewState(waveType, waveId, currentPickWaveId, currentPickItem, skuInfo, pickType)

/** Named-argument copy; the list is shared with the source state, as in AutoAllocationState.copy. */
fun AutoAllocationState.copy(currentSkuInfo: SkuItem? = this.currentSkuInfo, size: Int = this.size) =
    AutoAllocationState.copy(this, currentSkuInfo, size, 0)
