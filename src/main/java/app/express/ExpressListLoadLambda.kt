/*
 * Starts collecting one of two flows for the express list fragment, picked by caseIndex. Case 0
 * follows the view model's results, and any other value follows the adapter's f flow.
 */
package app.express

import app.seed.FragmentCoroutine
import app.stock.StockCheckCoroutine
import com.beldetra.pda.ui.page.express_list.ExpressListFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ExpressListLoadLambda(
    private val fragment: ExpressListFragment,
    private val caseIndex: Int
) {
    /**
     * Suspends while the chosen flow is collected, and collectLatest cancels work on an older
     * value when a newer one arrives. A null adapter means nothing is collected.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        when (caseIndex) {
            0 -> {
                // observe the view model's search results
                fragment.viewModel.results.collectLatest(FragmentCoroutine(26, null, fragment))
            }
            else -> {
                // observe the adapter's load state, if the adapter exists
                fragment.adapter?.f?.collectLatest(StockCheckCoroutine(14, null, fragment))
            }
        }
    }
}
