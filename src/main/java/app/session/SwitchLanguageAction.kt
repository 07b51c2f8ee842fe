/*
 * Switches the app language by fetching that language's string table, keeping it in memory and
 * preferences, and marking it selected in MainViewModel's state. It returns false without changing
 * anything when the fetch throws or reports failure.
 */
package app.session

import util.PermissionChecker
import app.util.LanguageStrings
import app.util.CommonLogger
import app.util.Preferences
import app.viewmodel.state.Logger
import com.beldetra.pda.App
import com.beldetra.pda.data.dto.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchLanguageAction(
    private val language: Language?,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(): Boolean {
        // Falls back to the cached language and then the default, so a null argument still
        // switches.
        val toUse = language ?: Preferences.getCachedLanguage() ?: Language.getDefaultZHCH()
        val languageCode = toUse.language_id ?: "ZH-CN"
        val result = runCatching { viewModel.dataRepository.fetchLanguage2(languageCode) }
        val response = result.getOrElse { throwable ->
            CommonLogger.logError("switch to current language failed, $toUse", throwable)
            return false
        }
        if (!response.success) {
            Logger.logWarn(response.error ?: "")
            return false
        }
        @Suppress("UNCHECKED_CAST")
        val responseData = response.data as Map<String, Any?>? ?: emptyMap()
        val oldData = LanguageStrings.words
        Preferences.saveLanguage(toUse)
        val languageData = responseData.toMutableMap()
        // Adds the app's version name under key version, overwriting any fetched entry with that
        // key.
        languageData["version"] = PermissionChecker.versionName(App.instance)
        LanguageStrings.words = languageData
        withContext(Dispatchers.IO) { Preferences.saveLanguageData(toUse, languageData) }
        viewModel.mutableState.value = LanguageState.copy(viewModel.mutableState.value, toUse, null, 2)
        return true
    }
}
