/*
 * View model for pick waves: a keyword state drives the paged wave list, and createPickWave turns
 * an express number into a wave ID. Each new keyword re-runs the repository search and cancels the
 * previous one. The paging stream is cached in viewModelScope so that it can be collected again.
 */
package app.wave

import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.PickWave
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import app.util.CommonLogger
import app.util.LanguageStrings
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flatMapLatest

class PickWaveViewModel(
    private val dataRepository: DataRepository
) : BaseViewModel() {
    /**
     * Search keyword, which starts empty; every new value triggers a fresh
     * fetchWaveListV1WithDualSearch.
     */
    val pickWaveState = MutableStateFlow("")

    // 查询条件变化时重新加载分页列表，并缓存在 viewModelScope 中
    @OptIn(ExperimentalCoroutinesApi::class)
    val pickWaveList = pickWaveState.flatMapLatest { keyword ->
        dataRepository.fetchWaveListV1WithDualSearch(keyword)
    }.cachedIn(viewModelScope)

    /**
     * 创建订单拣货波次
     * @param expressno 快递单号
     * @return 成功返回波次ID，失败返回null
     */
    suspend fun createPickWave(expressno: String): String? {
        // 验证输入
        if (expressno.isEmpty()) {
            Logger.logWarn( LanguageStrings.getString("please_enter_express_number"))
            return null
        }
        // Exceptions other than cancellation never escape: a failure hides loading, logs the error and returns null.
        return runCatching {
            // Logging is switched on around the repository call and switched off again on both the
            // failure and the success path.
            Logger.enableLogging()
            dataRepository.createOrderPickWave(expressno)
        }.onFailure { throwable->
            Logger.disableLogging()
            // Cancellation is rethrown after logging is turned off, so cancellation still reaches
            // the coroutine.
            if (throwable is CancellationException) throw throwable
            CommonLogger.logError("create order pick wave failed",throwable)
        }.getOrNull()?.let { response ->
            Logger.disableLogging()
            // An unsuccessful response logs its error and yields null. On success, the wave's w_id
            // is returned as text, or null if data or w_id is missing.
            if (!response.success) {
                Logger.logInfo(response.error)
                return null
            }
            (response.data as PickWave?)?.w_id?.toString()
        }
    }
}
