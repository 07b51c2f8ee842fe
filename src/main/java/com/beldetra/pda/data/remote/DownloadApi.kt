/*
 * Streams the release APK, and @Streaming leaves the body unbuffered so it can be read in pieces.
 */
package com.beldetra.pda.data.remote

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming

interface DownloadApi {
    @Streaming
    @GET("/gpda/g_pda_release.apk")
    suspend fun downloadAPK(): ResponseBody
}
