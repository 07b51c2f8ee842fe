/*
 * Builds one shared OkHttp client, one Moshi instance and the Retrofit services that use them.
 * Application interceptors run in the order they are added. The server override rewrites the URL
 * first, then the common headers are set. LoginExpireInterceptor is added last, so it runs nearest
 * the network, and the response with its rebuilt body is what the earlier interceptors get back.
 * Both services are created lazily on first use against a placeholder base URL.
 */
package com.beldetra.pda.data.remote

import android.util.Log

import app.util.Preferences
import app.util.OwnerManager

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

private const val contentType = "Content-Type"

private const val contentTypeValue = "application/json"

private const val timeoutConnect: Long = 120

private const val timeoutRead: Long = 120

object ServiceGenerator {

    var overrideBaseUrl: String = ""
        set(value) {
            // Convert full-width ASCII characters to half-width ones
            val halfSafe = value.map { c ->
                if (c.code in 0xFF01..0xFF5E) {
                    c - 0xFEE0
                } else {
                    c
                }
            }.joinToString(separator = "")
            val fullSafe = halfSafe.toString().trim().let {
                if (it.isNotEmpty() && !it.startsWith("http://") && !it.startsWith("https://")) {
                    "http://$it"
                } else {
                    it
                }
            }
            field = fullSafe
        }

    private val changeBaseUrlInterceptor = Interceptor {
        val request = it.request()
        // With no override, the request keeps its own URL, which is the placeholder base of the
        // services below.
        if (overrideBaseUrl.isEmpty()) {
            return@Interceptor it.proceed(request)
        }
        // A value that cannot be parsed fails the call with an IOException. Only the scheme, host
        // and port are taken; any path in the override is ignored.
        val okUrl = overrideBaseUrl.toHttpUrlOrNull()
            ?: throw IOException("Invalid server address: $overrideBaseUrl")
        val newUrl = request.url.newBuilder().scheme(okUrl.scheme).host(okUrl.host).port(okUrl.port).build()
        val newRequestBuilder = request.newBuilder().url(newUrl)
        it.proceed(newRequestBuilder.build())
    }

    private val headerInterceptor = Interceptor { chain ->
        val request = chain.request()
        val currentWarehouse = Preferences.getSelectedWarehouse()
        // Without a selected warehouse the header falls back to "1-1".
        val widValue = currentWarehouse?.wh_id ?: "1-1"

        // Owner is chosen in this order: the stored lastUserId, then -1 while firstRun is set,
        // then the selected owner's partner_id, then 0.
        val owner = Preferences.lastUserId ?: if (Preferences.firstRun.get()) -1L else OwnerManager.selectedOwner?.partner_id ?: 0L
        val cachedLanguage = Preferences.getCachedLanguage()
        val languageId = cachedLanguage?.language_id ?: ""
        // header() replaces any header of the same name already on the request rather than adding
        // a second one.
        val newRequest = request.newBuilder()
            .header(contentType, contentTypeValue)
            .header("wh_id", widValue)
            .header("owner_id", owner.toString())
            .header("LanguageId", languageId)
            .header("User-Agent", "G-PDA-10049")
            .header("Cookie", "language_id=$languageId;LanguageId=$languageId")
            .method(request.method, request.body)
            .build()
        chain.proceed(newRequest)
    }

    private val logger by lazy {
        val httpLogger = HttpLoggingInterceptor { message ->
            Log.d("OkHttp", message)
        }
        httpLogger.level = HttpLoggingInterceptor.Level.BODY
        httpLogger
    }

    val okHttpClient = OkHttpClient.Builder().apply {
        interceptors().add(ServiceGenerator.changeBaseUrlInterceptor)
        interceptors().add(ServiceGenerator.headerInterceptor)
        interceptors().add(LogUrlInterceptor())
        interceptors().add(ReceivedCookiesInterceptor())
        interceptors().add(AddCookiesInterceptor())
        interceptors().add(LoginExpireInterceptor())
        // Connecting and reading may each take up to 120 seconds before the call fails.
        connectTimeout(timeoutConnect, TimeUnit.SECONDS)
        readTimeout(timeoutRead, TimeUnit.SECONDS)
    }.build()

    @JvmField
    val moshi: Moshi = Moshi.Builder()
        .add(KotlinJsonAdapterFactory())
        .build()

    val retrofit: CommonService by lazy {
        val retrofit = Retrofit.Builder()
            .baseUrl("https://pda.example")
            .client(okHttpClient)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
        val service = retrofit.create(CommonService::class.java)
        service
    }

    /**
     * Same placeholder base as [retrofit]: changeBaseUrlInterceptor points it at the server set in
     * the app.
     */
    val downloadApi: DownloadApi by lazy {
        // No converter factory is added, so DownloadApi methods are limited to the types Retrofit
        // handles by itself, such as ResponseBody.
        Retrofit.Builder()
            .baseUrl("https://pda.example")
            .client(okHttpClient)
            .build()
            .create(DownloadApi::class.java)
    }
}
