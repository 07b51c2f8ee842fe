package app.login

import androidx.lifecycle.lifecycleScope
import app.session.SwitchLanguageAction
import app.simplelist.OnItemSelectListener
import com.beldetra.pda.data.dto.Language
import com.beldetra.pda.ui.page.login.LoginFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Listener of the login screen's language picker (LoginClickListener case 4): the picked index
 * matches [languages], whose names the picker lists.
 */
class LanguagePickListener(private val fragment: LoginFragment, private val languages: List<Language>) : OnItemSelectListener {
    override fun onItemSelected(s: String, i: Int) {
        fragment.viewLifecycleOwner.lifecycleScope.launch { fragment.switchLanguageAndBind(languages, i) }
    }
}

/** Switches the app language off the main thread and rebinds the texts on success. */
internal suspend fun LoginFragment.switchLanguageAndBind(items: List<Language>, which: Int) {
    val viewModel = getViewModel()
    // which must be a valid index into items, or this throws.
    val language = items[which]
    val changed = withContext(Dispatchers.IO) { SwitchLanguageAction(language, viewModel)() }
    // Texts are rebound only when the switch reports a change.
    if (changed) {
        LoginFragment.bindStaticTexts(this@switchLanguageAndBind)
    }
}

