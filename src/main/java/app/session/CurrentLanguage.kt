package app.session

import app.util.AppDataStore
import com.beldetra.pda.data.dto.Language
import com.beldetra.pda.data.remote.ServiceGenerator
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The chosen language as Preferences.saveLanguage keeps it (JSON under "language_id"); null while
 * none is kept or the JSON is broken, as Preferences.getCachedLanguage reads it.
 */
val Language.Companion.currentLanguage: Flow<Language?>
    get() = (AppDataStore.observeString("language_id", "") as Flow<*>).map {
        try {
            ServiceGenerator.moshi.adapter(Language::class.java).fromJson(it as String)
        } catch (e: Exception) {
            null
        }
    }
