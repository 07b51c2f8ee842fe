/*
 * Holds the language picker state, a selected language plus the available list, published to the
 * UI as a read-only StateFlow. On creation it reads the locally stored list on the IO dispatcher;
 * with no local list it fetches one remotely through refresh.
 */
package app.session

import androidx.lifecycle.viewModelScope
import app.util.Preferences
import app.viewmodel.state.BaseViewModel
import com.beldetra.pda.data.DataRepository
import com.beldetra.pda.data.dto.Language
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import java.util.ArrayList

class MainViewModel(val dataRepository: DataRepository) : BaseViewModel() {

    // 使用 MutableStateFlow 保存状态
    val mutableState = MutableStateFlow(
        LanguageState(null, ArrayList<Language>())
    )
    // 暴露只读的状态 Flow 给 UI
    val uiState = this.mutableState.asStateFlow()


    init {
        viewModelScope.launch(Dispatchers.IO) {
            val languages22 = ArrayList<Language>()
            val languages11 = dataRepository.getLanguagesFromLocal2()
            languages22.addAll(languages11)
            val language2 = Preferences.getCachedLanguage()

            if (!languages11.isNullOrEmpty()) {
                // A cached language missing from the list, including a null one, falls back to
                // index 0, so in this branch the selection is one of the listed entries.
                if(languages11.contains(language2))
                    mutableState.value = LanguageState(language2, languages22)
                else
                    mutableState.value = LanguageState(languages11[0], languages22)
            } else {
                // 本地没有语言列表时刷新列表
                mutableState.value = LanguageState(Preferences.getCachedLanguage(), languages22)
                // refresh runs in its own coroutine, so the state briefly holds the cached
                // language and an empty list until the fetch completes.
                refresh()
            }
        }
    }

    fun refresh() {
        viewModelScope.launch(Dispatchers.IO) {
            val storeInfo2 = dataRepository.fetchLanguageList2()

            // On an error or empty data the state is left unchanged.
            if (storeInfo2.error == null && !storeInfo2.data.isNullOrEmpty()) {
                val languages2 = storeInfo2.data!!

                // The first fetched language becomes the selection, replacing any cached choice.
                val language = languages2[0]
                val languages11 = ArrayList<Language>()
                for (language1 in languages2) {
                    languages11.add(language1)
                }

                mutableState.value = LanguageState(language, languages11)
            }
        }
    }
}
