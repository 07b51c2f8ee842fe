/*
 * Refreshes the seed grid of a SeedFragment from a pair of column count and seed info. The first
 * call builds a GridLayoutManager and a SeedListAdapter, stores the adapter in the fragment's
 * pendingDialog and attaches it to listView; later calls reuse that adapter. Each call then moves
 * the highlighted wave to the current SKU's wave_idx, submits the new rows and shows clMain only
 * when rows exist.
 */
package app.seed

import androidx.recyclerview.widget.GridLayoutManager
import app.view.updateVisibility
import com.beldetra.pda.data.dto.SeedInfo
import com.beldetra.pda.ui.page.seed.SeedFragment

class SeedListRefresher(
    private val fragment: SeedFragment
) {
    suspend operator fun invoke(pair: Pair<Int, SeedInfo?>) {
        val (columns, seedInfo) = pair

        with(fragment) {
            // The column count takes effect only when the adapter is first created, so a later
            // pair with a different column count leaves the grid unchanged.
            if (pendingDialog == null) {
                val layoutManager = GridLayoutManager(requireContext(), columns)
                binding.listView.layoutManager = layoutManager
                val difference = SeedItemDiffCallback()
                val adapter = SeedListAdapter(difference)
                adapter.successColor = -1
                adapter.errorColor = -1
                adapter.onSurfaceColor = -1
                adapter.primaryColor = -1
                adapter.listener = fragment.backPressHandler
                pendingDialog = adapter
                binding.listView.adapter = pendingDialog
            }
            // A null seed info gives an empty list, which also hides clMain below.
            val newItems = seedInfo?.inouts ?: ArrayList()
            val adapter = pendingDialog
            if (adapter != null) {
                val currentWaveIdx = fragment.viewModel.seedStateHolder.state.value.currentSku?.wave_idx
                val currentList = adapter.currentList
                // Redraw the row of the previously selected wave before moving the selection
                val currentIndex = currentList.indexOfFirst { it.wave_idx == adapter.selectedWaveIdx }
                if (currentIndex != -1) {
                    adapter.notifyItemChanged(currentIndex)
                }
                if (currentWaveIdx != null) {
                    adapter.selectedWaveIdx = currentWaveIdx
                    // Positions come from the list shown before submitList, so a wave that exists
                    // only in newItems is not redrawn here.
                    val newIndex = currentList.indexOfFirst { it.wave_idx == currentWaveIdx }
                    if (newIndex != -1) {
                        adapter.notifyItemChanged(newIndex)
                    }
                } else {
                    adapter.selectedWaveIdx = null
                }
            }
            pendingDialog?.submitList(newItems)
            val clMain = binding.clMain
            clMain.updateVisibility(newItems.isNotEmpty())
        }
    }
}
