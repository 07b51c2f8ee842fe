/*
 * Stores cookie strings per URL in a preferences DataStore on the application context, and blocks
 * the calling thread on every read or write. Saving replaces the whole set under that URL key, and
 * clearing removes every URL at once. The expiry check works on a single cookie string and does
 * not touch storage.
 */
package com.beldetra.pda.data.remote

import android.content.Context
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringSetPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.beldetra.pda.App
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking

object CookieManager {

    /**
     * The delegate gives one shared DataStore named "CookiePrefs", and every method reaches it
     * through App.instance.
     */
    val Context.cookieStore by preferencesDataStore("CookiePrefs") // 持久化存储

    fun saveCookies(url: String, cookies: Set<String>) {
        // runBlocking makes the save synchronous, so a call on the main thread waits for the disk
        // write.
        runBlocking {
            App.instance.cookieStore.edit { store ->
                store[stringSetPreferencesKey(url)] = cookies
            }
        }
    }

    /**
     * The reads around edit wait for a loaded snapshot, so the call returns only after the cleared
     * state is visible.
     */
    fun clearAllCookies() = runBlocking<Unit> {
        val dataStore = App.instance.cookieStore
        dataStore.data.first()
        dataStore.edit { store ->
            store.clear()
        }
        dataStore.data.first()
    }

    /**
     * Returns null when nothing was saved under exactly this URL string.
     */
    fun getCookies(url: String): Set<String>? = runBlocking {
        App.instance.cookieStore.data.map { store ->
            store[stringSetPreferencesKey(url)]
        }.first()
    }

    /**
     * 检查 Cookie 是否过期
     */
    fun isCookieExpired(cookieString: String): Boolean {
        val expiresDate = getExpirationDate(cookieString)
        return if (expiresDate != null) {
            expiresDate.before(Date())
        } else {
            // A missing or unparseable Expires therefore also counts as expired.
            true // 找不到过期日期时视为已过期
        }
    }

    /**
     * 获取 Cookie 的过期时间
     */
    private fun getExpirationDate(cookieString: String): Date? {
        // Cookie 字符串通常以 "key=value; expires=..." 或 "key=value；Expires=..." 的格式存储
        // 我们需要先按 ";" 分割，然后对每个部分按 "=" 分割

        val properties = cookieString.split(";") // 按分号分割成多个 key-value 对

        var expirationString: String? = null
        for (property in properties) {
            // 按等号分割每个属性
            val keyValue = property.split("=")
            // A value that contains "=" splits into more than two parts and is skipped.
            if (keyValue.size == 2) {
                val key = keyValue[0].trim()
                val value = keyValue[1].trim()

                // 查找 Expires 属性 (忽略大小写)
                if (key.equals("Expires", ignoreCase = true)) {
                    expirationString = value
                    break // 找到就立即退出循环
                }
            } else if (keyValue.size == 1) {
                // 没有等号的属性，形如 "expires ..."
                val attribute = keyValue[0].trim()
                if (attribute.lowercase(Locale.ROOT).startsWith("expires")) {
                    // drop(8) removes "expires" plus one separator character, so "expires Wed,
                    // ..." becomes "Wed, ...".
                    expirationString = attribute.drop(8).trim()
                    break
                }
            }
        }

        if (expirationString != null) {
            try {
                // 定义一个常用的日期格式，例如 "EEE, dd MMM yyyy HH:mm:ss z"
                val sdf = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.US)
                // 设置时区为 UTC
                sdf.timeZone = TimeZone.getTimeZone("UTC")
                // Text that does not match the pattern throws, which is caught below and yields
                // null.
                return sdf.parse(expirationString)
            } catch (e: Exception) {
                e.printStackTrace() // 打印错误信息，以便调试
                return null
            }
        }
        return null // 如果没有找到 Expires 属性
    }
}
