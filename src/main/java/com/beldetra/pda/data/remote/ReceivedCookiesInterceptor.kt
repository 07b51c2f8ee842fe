package com.beldetra.pda.data.remote

import okhttp3.Interceptor
import okhttp3.Response

/*
 * This interceptor saves cookies from server's responses through CookieManager.
 */
class ReceivedCookiesInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())

        // 2. 检查 Header 里是否有 Set-Cookie
        val cookies = response.headers
        if (cookies.values("Set-Cookie").isNotEmpty()) {
            // 排除 PublicApi 请求
            val reqPath = response.request.url.toString()
            // PublicApi responses are returned without storing any of their cookies.
            if (reqPath.contains("/Pda/PublicApi")) {
                return response
            }
            // 3. 获取 Set-Cookie 的值 (可能有多个)
            val serverCookies = cookies.values("Set-Cookie")

            // 4. 读取现有 cookies，再加入名称不在排除名单中的新 cookies
            val oldCookies = (CookieManager.getCookies("https://pda.example") ?: emptySet()).toHashSet()

            serverCookies.forEach { cookie ->
                val name = cookie.substringBefore("=")
                if (name !in EXCLUDED_COOKIES) {
                    // Entries are whole strings, so a cookie whose name is already stored but
                    // whose value differs adds a second entry beside the old one.
                    oldCookies.add(cookie)
                }
            }

            // 5. 保存合并后的 cookies
            CookieManager.saveCookies("https://pda.example", oldCookies)
        }

        return response
    }

    companion object {
        /**
         * 不保存的 Cookie 名称。
         */
        val EXCLUDED_COOKIES = setOf("g_u_proxy")
    }
}
