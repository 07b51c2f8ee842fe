/*
 * Downloads an APK from a fixed host into app storage and returns the saved file, or null when the
 * download or the write throws.
 */
package com.beldetra.pda.data

import com.beldetra.pda.App
import com.beldetra.pda.data.remote.DownloadApi
import retrofit2.Retrofit
import app.util.CommonLogger
import java.io.File
import java.io.FileOutputStream

internal class LatestApkDownload {

    suspend operator fun invoke(): File? {
        val context = App.instance
        // Uses internal files storage when external storage is unavailable.
        val cacheDir = context.getExternalFilesDir(null)
            ?: context.filesDir
        val targetFile = File(cacheDir, "g_pda_release.apk")
        if (targetFile.exists()) {
            targetFile.delete()
        }
        val downloadApi = Retrofit.Builder()
            .baseUrl("https://download.vendor.example")
            .build()
            .create(DownloadApi::class.java)
        return try {
            // Each stream is closed by use even when the copy throws.
            downloadApi.downloadAPK().use { responseBody ->
                responseBody.source().inputStream().use { inputStream ->
                    FileOutputStream(targetFile).use { fos ->
                        inputStream.copyTo(fos)
                    }
                }
            }
            targetFile
        } catch (e: Exception) {
            CommonLogger.logError("downloadLatestApk failed", e)
            null
        }
    }
}
