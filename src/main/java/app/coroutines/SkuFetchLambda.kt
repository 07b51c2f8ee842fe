/*
 * Fetches SKU info through the view model's repository and stores it in uiState, clearing it on
 * failure.
 */
package app.coroutines

import app.util.CommonLogger
import app.wave.WaveViewModel
import app.wave.copy
import androidx.fragment.app.FragmentManager
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

internal suspend fun fetchSkuInfoInto(
    viewModel: WaveViewModel,
    queryParams: FragmentManager,
    skuCode: String,
    warehouseId: Long?,
) {
    runCatching { viewModel.dataRepository.fetchSkuInfo(queryParams, skuCode, true, warehouseId) }
        .onSuccess { response ->
            if (response.success) {
                viewModel.uiState.update { it.copy(skuInfo = response.data) }
            }
        }
        .onFailure { throwable ->
            if (throwable is CancellationException) throw throwable
            // CancellationException is rethrown just above, so runCatching does not swallow
            // coroutine cancellation; any other error is logged and clears skuInfo.
            CommonLogger.logError("fetch sku info failed", throwable)
            viewModel.uiState.update { it.copy(skuInfo = null) }
        }
}
