/*
 * Builds the settings page: account name, sound and keyboard switches, language, app version, a
 * debug tools entry and logout. Each action goes to SettingClickListener with a code from 0 to 6.
 * Switch start values are read once from AppDataStore. Account, current language, stored override
 * URL and keyboardEnabled are collected as flows tied to the view lifecycle, so they follow
 * changes while the page is shown. Each view creation also starts launchStart(false) on the
 * activity-scoped SplashViewModel.
 */
package com.beldetra.pda.ui.page.setting

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.util.AppDataStore
import com.beldetra.pda.data.dto.Language
import app.util.LanguageStrings
import util.PermissionChecker
import binding.viewBinding
import ext.collectIn
import app.session.currentLanguage
import com.beldetra.pda.data.remote.ServiceGenerator
import com.beldetra.pda.databinding.FragmentSettingBinding
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.viewmodel.state.Named
import app.session.LogoutViewModel
import app.session.SettingClickListener
import app.ui.splash.SplashViewModel
import views.onClick

@Named("Setting")
class SettingFragment : Hilt_SettingFragment() {

    private val bind by viewBinding<FragmentSettingBinding>()
    /**
     * Scoped to the parent fragment so it is shared with it. requireParentFragment throws if this
     * fragment is not hosted as a child.
     */
    val viewModel: LogoutViewModel by viewModels(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })

    /**
     * Activity-scoped, so the same instance and its keyboardEnabled flow are shared with other
     * fragments of the activity.
     */
    val settingViewModel: SplashViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("setting")
        bind.includeTitleBar.back.onClick(SettingClickListener(this, 0))

        // 显示开发模式常驻标识
        val overrideUrl = ServiceGenerator.overrideBaseUrl
        // With no override URL the environment label is left as the layout defines it.
        if (overrideUrl.isNotEmpty()) {
            // The URL is matched against two known hosts, test and live, and anything else counts
            // as custom. The label then shows, e.g., "测试环境 (<url>)".
            val envLabel = when {
                overrideUrl.contains("gweb.erp-test.example") -> "测试环境"
                overrideUrl.contains("g.erp-live.example") -> "线上环境"
                else -> "自定义环境"
            }
            bind.tvEnvInfo.text = "$envLabel ($overrideUrl)"
            bind.tvEnvInfo.visibility = View.VISIBLE
        }

        AppDataStore.observeCurrentAccount().collectIn(viewLifecycleOwner) {
            // No current account clears the field instead of keeping the previous name.
            if (it == null) {
                bind.ketUserName.setInputContent("")
            } else {
                bind.ketUserName.setInputContent(it as String)
            }
        }


        bind.ketUserName.setInputTitle(LanguageStrings.getString("person_info"))

        bind.soundSwitch.text = LanguageStrings.getString("tip_sound")
        // Defaults to on when the setting was never stored.
        bind.soundSwitch.isChecked = AppDataStore.getBoolean("sound_settings", true)
        bind.soundSwitch.onClick(SettingClickListener(this, 1))

        bind.ketLanguage.setInputTitle(LanguageStrings.getString("change_language"))
        bind.ketLanguage.setClickListener(SettingClickListener(this, 2))

        viewLifecycleOwner.lifecycleScope.launch{
            // Null values are skipped until a language is known, and a language with no name shows
            // empty text.
            Language.currentLanguage.filterNotNull().collect {
                bind.ketLanguage.setInputContent(it.language_name ?: "")
            }

        }

        bind.keyboardSwitch.text = LanguageStrings.getString("open_keyboard")
        // Only the starting position. The keyboardEnabled collector below overwrites it on every
        // emission.
        bind.keyboardSwitch.isChecked = AppDataStore.getBoolean("keyboard_settings", true)
        bind.keyboardSwitch.onClick(SettingClickListener(this, 3))

        bind.ketAppVersion.setInputTitle(LanguageStrings.getString("app_version"))
        bind.ketAppVersion.setInputContent("V" + PermissionChecker.versionName(requireContext()))

        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the environment label, which reads ServiceGenerator once, visibility here
            // follows the stored override URL: shown while it is non-empty, hidden otherwise.
            AppDataStore.observeString("key_override_base_url", "").map { (it as String).isNotEmpty() }.collect {
                bind.ketDebugToolPage.visibility = if (it) View.VISIBLE else View.GONE
            }
        }

        bind.ketDebugToolPage.text = LanguageStrings.getString("debug_tools")
        bind.ketDebugToolPage.onClick(SettingClickListener(this, 4))

        settingViewModel.keyboardEnabled.collectIn(viewLifecycleOwner) {
            bind.keyboardSwitch.isChecked = it
        }

        bind.ketAppVersion.setClickListener(SettingClickListener(this, 5))
        bind.logout.text = LanguageStrings.getString("logout")
        bind.logout.onClick(SettingClickListener(this, 6))


        val splashViewModel = settingViewModel
        // Runs in the view model's scope rather than the view lifecycle, so it continues after
        // this view is destroyed and starts again on each view creation.
        splashViewModel.viewModelScope.launch {
            splashViewModel.launchStart(false)
        }
    }

    /**
     * 返回上一页
     */
    override fun navigateBack() {
        findNavController().navigateUp()
    }
}
