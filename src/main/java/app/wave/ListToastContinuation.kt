/*
 * Fragment extensions that feed the wave list, streaming paged data and load states into the
 * adapter and showing a brief loading indicator before opening a wave.
 */
package app.wave

import app.viewmodel.state.Logger
import com.beldetra.pda.ui.page.wave.WaveListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlin.time.Duration.Companion.milliseconds

internal suspend fun WaveListFragment.listToast() {
    // collectLatest cancels an unfinished submit when newer paging data arrives, and this call
    // suspends for as long as the flow keeps emitting.
    viewModel.pickWaveList.collectLatest { pagingData ->
        adapter?.submitData(pagingData)
    }
}

// 短暂显示加载后跳转到对应波次
internal suspend fun WaveListFragment.openPickWave(wId: String) {
    Logger.showLoading()
    delay(500.milliseconds)
    Logger.hideLoading()
    navigateToPickWave(wId)
}

internal suspend fun WaveListFragment.collectLoadState() {
    // Nothing is collected when the adapter is null.
    adapter?.loadStateFlow?.collectLatest { loadStates ->
        updateLoadState(loadStates)
    }
}
