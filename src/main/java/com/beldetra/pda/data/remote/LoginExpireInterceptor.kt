/*
 * Inspects each response after the call returns, treating a login as expired when either the HTTP
 * status or the errorCode in the JSON body is 401, and logging the URL of any 503. Only textual
 * bodies are read. Because reading uses up the body, the text is kept as a string and attached
 * again as a new body. The atomic Preferences.loaded flag lets only the caller that flips it from
 * false to true clear the session and launch the relogin logging.
 */
package com.beldetra.pda.data.remote

import com.beldetra.pda.data.BaseResponse

import app.viewmodel.state.Logger

import app.util.CommonLogger
import app.util.Preferences

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Types

import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

class LoginExpireInterceptor : Interceptor {
    
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // 使用链式调用执行请求
        val response = chain.proceed(request)

        val code = response.code
        val responseBody = response.body!!
        val contentType = responseBody.contentType()
        val realContentType = contentType?.subtype ?: ""
        
        // Only intercept text/json contents
        if (!realContentType.contains("json") && !realContentType.contains("xml") && !realContentType.contains("plain") && !realContentType.contains("html")) {
            return response
        }

        // string() reads the whole body and closes it, which is why a fresh body with the same
        // content type is built before returning.
        val string = responseBody.string()

        var backendErrorCode: String? = null
        try {
            val adapter: JsonAdapter<BaseResponse<Any>> = ServiceGenerator.moshi.adapter(
                Types.newParameterizedType(
                    BaseResponse::class.java,
                    Any::class.java
                )
            )
            val baseResponse = adapter.fromJson(string)
            backendErrorCode = baseResponse?.errorCode
        } catch (e: Exception) {
            // parse failed, only log it
            CommonLogger.logError("network interceptor parse json failed", e)
        }

        // A body such as {"errorCode":"401"} counts as expired even when the HTTP status is 200.
        if (code == 401 || backendErrorCode == "401") {
            // Handle the expired login only once
            if (Preferences.loaded.compareAndSet(false, true)) {
                Preferences.clearUserSession()
                Logger.logScope.launch {
                    Logger.logRelogin()
                }
            }
        }

        if (code == 503) {
            val url = request.url.toString()
            Logger.logInfo("HTTP 503: $url")
        }

        // Build a new response with the exact same body content
        val newRequestBody = string.toResponseBody(contentType)
        return response.newBuilder().body(newRequestBody).build()
    }
}
