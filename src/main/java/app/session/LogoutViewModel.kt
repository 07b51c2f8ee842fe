/*
 * Runs the logout request and logs the outcome: an unsuccessful response is logged as info and a
 * thrown failure as an error, and neither is rethrown to the caller.
 */
package app.session

import app.task.TaskHelper
import app.util.CommonLogger
import app.viewmodel.state.BaseViewModel
import app.viewmodel.state.Logger
import com.beldetra.pda.data.BaseResponse
import com.beldetra.pda.data.DataRepository

class LogoutViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    suspend fun logout() {
        // Type 0 makes SuspendTask call dataRepository.logout2(), and runSafely captures any
        // exception so it can be read back below instead of propagating.
        val loginStatus = TaskHelper.runSafely { SuspendTask(0, this)() }

        // 处理结果
        if (loginStatus.isSuccess) {
            val response = loginStatus.getOrNull() as BaseResponse<*>
            if (!response.success) {
                Logger.logInfo(response.error ?: "")
            }
        }
        val throwable = loginStatus.exceptionOrNull()
        if (throwable != null) {
            // 记录登出失败的日志
            CommonLogger.logError("logout failed", throwable)
        }
    }
}
