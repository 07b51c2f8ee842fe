/*
 * Builds a coroutine exception handler that logs every uncaught coroutine failure and shows
 * network-related ones to the user as long toasts. Timeouts, unknown hosts, API errors and SSL
 * handshake failures each get a toast. Any other exception goes only to the optional callback, so
 * with no callback it is logged and nothing more.
 */
package com.beldetra.pda.data

import app.util.CommonLogger
import app.util.ToastUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import network.ApiException

fun coroutineExceptionHandler(callback: ((Throwable) -> Unit)? = null): CoroutineExceptionHandler =
    object : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            CommonLogger.logError("uncaught exception from coroutine -> ", exception)
            when (exception) {
                is SocketTimeoutException -> ToastUtil.showLongToast(exception.localizedMessage)
                is UnknownHostException -> ToastUtil.showLongToast(exception.localizedMessage)
                is ApiException -> ToastUtil.showLongToast("${exception.code} ${exception.msg}")
                is SSLHandshakeException -> ToastUtil.showLongToast("证书问题(/抓包),请重试\n" + exception.localizedMessage)
                else -> callback?.invoke(exception)
            }
        }
    }
