// The move-goods, put-away and packing-material view models' way of calling the server.
package app.task

import app.util.CommonLogger
import app.util.ToastUtil
import app.viewmodel.state.Logger
import com.beldetra.pda.data.BaseResponse

/** Warns with the server's error; on success shows [text] when given. */
fun handleResponse(text: String?, response: BaseResponse<*>): Boolean {
    if (!response.success) {
        Logger.logWarn(response.error ?: "")
        return false
    }
    if (!text.isNullOrEmpty()) {
        ToastUtil.showShortToast(text)
    }
    return true
}

/** Runs [block] with the loading flag on; a failure is logged and gives null. */
suspend fun <T> request(message: String, block: suspend () -> T): T? {
    Logger.enableLogging()
    val result = TaskHelper.runSafely { block() }
    Logger.disableLogging()
    result.exceptionOrNull()?.let { CommonLogger.logError(message, it) }
    return result.getOrNull()
}
