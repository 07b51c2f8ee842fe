package com.beldetra.pda.data.remote

import app.util.p0_2
import okhttp3.Interceptor
import okhttp3.Response

// 自定义拦截器
class LogUrlInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Logs the full URL, query included, without changing the request.
        p0_2.a.c("Request URL: ${request.url}")
        return chain.proceed(request)
    }
}
