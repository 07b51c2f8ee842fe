/*
 * Adds the stored cookies to each outgoing request, one Cookie header per stored cookie string.
 * Language cookies get their value replaced by the cached language before they are added. It then
 * appends any name/value pairs from the optional extraCookieProvider and passes the rebuilt
 * request on.
 */
package com.beldetra.pda.data.remote

import app.util.Preferences
import okhttp3.Interceptor
import okhttp3.Response

internal class AddCookiesInterceptor : Interceptor {
    companion object {
        /**
         * A shared hook set from outside this class; while it is null, or returns null, no extra
         * cookies are added.
         */
        var extraCookieProvider: (() -> Map<String, String>?)? = null
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // Read under the same key ReceivedCookiesInterceptor saves them under.
        val cookies = CookieManager.getCookies("https://pda.example")

        if (!cookies.isNullOrEmpty()) {
            for (cookie in cookies) {
                // Language cookies are rewritten to carry the currently selected language
                if (cookie.contains("language_id")) {
                    val languageId = Preferences.getCachedLanguage()?.language_id ?: ""
                    val updatedCookie = cookie.split(";").map {
                        if (it.contains("language_id"))
                            "language_id=$languageId"
                        else it
                    }.toList().joinToString(";")
                    builder.addHeader("Cookie", updatedCookie)
                } else if (cookie.contains("LanguageId")) {
                    val languageId = Preferences.getCachedLanguage()?.language_id ?: ""
                    val updatedCookie = cookie.split(";").map {
                        if (it.contains("LanguageId"))
                            "LanguageId=$languageId"
                        else it
                    }.toList().joinToString(";")
                    builder.addHeader("Cookie", updatedCookie)
                } else {
                    builder.addHeader("Cookie", cookie)
                }
            }
        }

        // Each map entry becomes its own "key=value" Cookie header, added after the stored
        // cookies.
        extraCookieProvider?.invoke()?.entries?.forEach {
            builder.addHeader("Cookie", "${it.key}=${it.value}")
        }

        return chain.proceed(builder.build())
    }
}
