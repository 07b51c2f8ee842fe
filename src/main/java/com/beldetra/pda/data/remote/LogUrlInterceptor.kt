/*
 * OkHttp interceptor that logs each request's URL through PriceTextHelper's logger, then passes
 * the request down the chain unchanged.
 */
package com.beldetra.pda.data.remote

import app.util.PriceTextHelper
import okhttp3.Interceptor
import okhttp3.Response

// 自定义拦截器
class LogUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        PriceTextHelper.logger.logInfo("Request URL: ${request.url}")
        return chain.proceed(request)
    }
}
