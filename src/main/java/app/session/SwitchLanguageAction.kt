package app.session

import app.support.PermissionChecker
import app.util.CalculationHelper
import app.util.CommonLogger
import app.util.Preferences
import app.viewmodel.state.Logger
import com.google.android.gms.internal.measurement.a4_2
import com.beldetra.pda.data.dto.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SwitchLanguageAction(
    private val language: Language?,
    private val viewModel: MainViewModel
) {
    suspend operator fun invoke(): Boolean {
        // The explicit language wins, then the cached one, then defaultZHCH, so toUse is never
        // null.
        val toUse = language ?: Preferences.getCachedLanguage() ?: Language.defaultZHCH
        // The choice is stored before the fetch, so it stays saved even when this returns false.
        Preferences.savePreferredLanguage(toUse)
        val languageCode = toUse.language_id ?: "ZH-CN"
        val result = runCatching { viewModel.dataRepository.fetchLanguage2(languageCode) }
        // On a fetch exception nothing below runs: the in-memory data and the UI state keep the
        // old language.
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
        val oldData = CalculationHelper.currentLanguageData
        Preferences.savePreferredLanguage(toUse)
        val languageData = responseData.toMutableMap()
        // Any "version" key from the server is replaced with the local version name.
        languageData["version"] = PermissionChecker.versionName(a4_2.l())
        CalculationHelper.currentLanguageData = languageData
        // The in-memory data is set first, so readers see the new language before the disk write
        // ends.
        withContext(Dispatchers.IO) { Preferences.saveLanguageData(toUse, languageData) }
        viewModel.mutableState.value = viewModel.mutableState.value.copy(language = toUse)
        return true
    }
}
