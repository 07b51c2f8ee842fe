package app.seed

/**
 * One-off event that SeedViewModel emits for the seed screen: FetchSuccess or SeedDoneEvent.
 */
abstract class AfterSaleNoRecord

/** Emitted by SeedViewModel.finishSeed once the wave is finished. */
object SeedDoneEvent : AfterSaleNoRecord()

/** Named-argument copy of the Java state class, as SeedViewModel and SeedProgressChecker call it. */
fun SeedViewState.copy(
    seedInfo: com.beldetra.pda.data.dto.SeedInfo? = this.seedInfo,
    currentSeedItem: com.beldetra.pda.data.dto.SkuItem? = this.currentSeedItem,
    seedFinish: Boolean = this.seedFinish,
) = SeedViewState(seedInfo, currentSeedItem, seedFinish)
