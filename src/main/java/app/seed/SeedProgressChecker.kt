/*
 * Numbers each inout from 1 and stores its progress as seeded quantity over total quantity, in
 * percent, then publishes the seed info to the view model state. Seeding is finished through the
 * view model once all items are seeded.
 */
package app.seed

import com.beldetra.pda.data.dto.SeedInfo
import kotlinx.coroutines.flow.update

class SeedProgressChecker(
    private val seedInfo: SeedInfo,
    private val viewModel: SeedViewModel,
    private val resetState: Boolean
) {
    suspend fun check() {
        val inoutList = seedInfo.inouts ?: emptyList()
        inoutList.forEachIndexed { index, inout ->
            inout.index = index + 1
            val totalSeededQty = inout.items?.sumOf { it.seeded_qty ?: 0.0 } ?: 0.0
            val totalQty = inout.items?.sumOf { it.qty ?: 0.0 } ?: 0.0
            // Seeded 3.0 of 4.0 gives 75.0; a total of 0.0 gives 0.0 instead of dividing by zero.
            inout.progress = if (totalQty > 0.0) totalSeededQty / totalQty * 100 else 0.0
        }
        viewModel.seedState.update {
            if (resetState) {
                // Discards the rest of the current state.
                SeedViewState(seedInfo, null, false)
            } else {
                it.copy(seedInfo = seedInfo)
            }
        }
        // Seeding is finished once every item has reached its quantity
        val allSeeded = inoutList.all { inout ->
            val items = inout.items ?: emptyList()
            // A missing qty counts as 0.0, so that item always counts as seeded.
            items.all { (it.seeded_qty ?: 0.0) >= (it.qty ?: 0.0) }
        }
        if (allSeeded) {
            viewModel.finishSeed()
        }
    }
}
