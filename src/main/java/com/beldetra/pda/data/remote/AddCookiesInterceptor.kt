package com.beldetra.pda.data.remote

import ce.i
import q9.a0_2
import app.util.Preferences
import xd.c0_2
import xd.p_2
import xd.q_2
import xd.x_2

internal class AddCookiesInterceptor : q_2 {
    companion object {
        var extraCookieProvider: (() -> Map<String, String>?)? = null
    }

    override fun intercept(chain: p_2): c0_2 {
        // Throws ClassCastException if the chain is not an i instance.
        val realChain = chain as i
        val builder = realChain.e.a()
        val cookies = CookieManager.getCookies("https://g.company.example")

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
                    (builder.s as a0_2).b("Cookie", updatedCookie)
                } else if (cookie.contains("LanguageId")) {
                    val languageId = Preferences.getCachedLanguage()?.language_id ?: ""
                    val updatedCookie = cookie.split(";").map {
                        if (it.contains("LanguageId"))
                            "LanguageId=$languageId"
                        else it
                    }.toList().joinToString(";")
                    (builder.s as a0_2).b("Cookie", updatedCookie)
                } else {
                    (builder.s as a0_2).b("Cookie", cookie)
                }
            }
        }

        // Extra entries are added after the stored cookies, each as its own Cookie header, even
        // when no stored cookies exist.
        extraCookieProvider?.invoke()?.entries?.forEach {
            (builder.s as a0_2).b("Cookie", "${it.key}=${it.value}")
        }

        return realChain.b(x_2(builder))
    }
}
