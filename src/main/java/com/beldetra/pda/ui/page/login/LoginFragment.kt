/*
 * Sets up the login screen: it fills the localized texts, wires each control to a numbered
 * LoginClickListener or LoginTextActionListener, and keeps the account, server-address override
 * and language views in step with flows collected for the view's lifetime. Two ViewModels back it:
 * LoginViewModel holds the privacy-agreement checkbox state, and MainViewModel holds the language
 * choice and is refreshed once the view is ready. A login runs as a coroutine stored in loginJob,
 * which attemptLogin starts only after its input checks pass and only when no earlier login is
 * still active.
 */
package com.beldetra.pda.ui.page.login

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.session.MainViewModel
import ext.viewBind
import ext.collectIn
import com.beldetra.pda.databinding.FragmentLoginBinding
import kotlinx.coroutines.CoroutineScope
import app.seed.FlowWrapper
import app.viewmodel.state.Logger
import app.viewmodel.state.Named
import app.coroutines.CoroutineTask
import app.util.AppDataStore
import app.util.LanguageStrings
import app.util.PreferenceFlow
import java.util.Locale
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.login.AgreementSpan
import app.login.FragmentProvider
import app.login.LoginClickListener
import app.login.LoginTextActionListener
import app.login.updateOverrideUrlVisibility
import app.login.applyInsetsPadding
import app.login.applyBackgroundMargin
import app.login.bindAccount
import app.login.bindLanguage
import app.login.overrideUrl
import app.login.LoginViewModel
import aftersale.ResultPairLambda
import android.text.method.LinkMovementMethod
import com.beldetra.pda.data.dto.Language
import views.ImageLoader
import util.PermissionChecker

@Named("Login")
class LoginFragment : Hilt_LoginFragment() {

    companion object {

        @JvmStatic
        fun bindStaticTexts(fragment: LoginFragment) {
            // Builds a text such as "Read Terms & Privacy" (tip "Read", user "Terms", policy
            // "Privacy"). The tip span covers 0..4, the user span 5..10 and the policy span
            // 13..20. The whole block is skipped when the tip text is empty, so tvPrivacy then
            // keeps its layout text.
            fragment.bind.apply {
                tilAddress.hint = LanguageStrings.getString("input_server_address") + ": portal.example"
                tvTitle.text = LanguageStrings.getString("account_password_login")
                tvAccount.hint = LanguageStrings.getString("input_account_tips")
                tvPassword.hint = LanguageStrings.getString("input_password_tips")
                tvLogin.text = LanguageStrings.getString("login")
                val tipText = LanguageStrings.getString("privacy_tip_text2")
                if (tipText.isNotEmpty()) {
                    val userText = LanguageStrings.getString("privacy_user_text")
                    val policyText = LanguageStrings.getString("privacy_policy")
                    val fullText = tipText + " " + String.format(Locale.US, fragment.privacyFormat, userText, policyText)
                    // indexOf takes the first match anywhere in fullText, so a user or policy text
                    // that also appears inside the tip would get its span placed there.
                    val userStart = fullText.indexOf(userText)
                    val policyStart = fullText.indexOf(policyText)
                    val span = SpannableStringBuilder(fullText)
                    span.setSpan(fragment.privacySpan, 0, tipText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(fragment.userAgreementSpan, userStart, userStart + userText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    span.setSpan(fragment.privacyPolicySpan, policyStart, policyStart + policyText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvPrivacy.text = span
                    // LinkMovementMethod is what lets a TextView route taps to clickable spans;
                    // the transparent highlight stops the tapped range from being tinted.
                    tvPrivacy.highlightColor = Color.TRANSPARENT
                    tvPrivacy.movementMethod = LinkMovementMethod.getInstance()
                }
            }
        }
    }

    val binding: FragmentLoginBinding by viewBind { FragmentLoginBinding.bind(it) }
    val bind get() = binding

    fun getViewModel(): MainViewModel = accountViewModel

    @JvmField
    var selectedEnvIndex = -1

    @JvmField
    val mainHandler2 = Handler(Looper.getMainLooper())

    /**
     * Posted 3 s after each tap on the logo: clears the tap count, so only quick taps reach ten.
     */
    @JvmField
    val tipsHelper = Runnable { retryCount = 0 }

    /**
     * Stays set after the login finishes; attemptLogin checks isActive, so only a login that is
     * still running blocks a new one.
     */
    var loginJob: Job? = null

    /**
     * Used both for the spanned privacy text and for the warning in attemptLogin, so the two read
     * the same.
     */
    private val privacyFormat = "%1\$s & %2\$s"
    private val privacySpan = AgreementSpan(this, 0)
    private val userAgreementSpan = AgreementSpan(this, 1)
    private val privacyPolicySpan = AgreementSpan(this, 2)

    /**
     * Each delegate takes its ViewModelStoreOwner from the FragmentProvider, so the instance lives
     * as long as that owner rather than being created per access.
     */
    val authViewModel: LoginViewModel by viewModels(ownerProducer = FragmentProvider(this, 0))

    private val accountViewModel: MainViewModel by viewModels(ownerProducer = FragmentProvider(this, 1))

    /**
     * Shared with tipsHelper, which sets it back to zero.
     */
    @JvmField
    var retryCount = 0

    private val hasBackNavigation = true

    override fun isLoadingEnabled(): Boolean = hasBackNavigation

    override fun onDestroyView() {
        // Drops tipsHelper and any other pending posts, so none runs after the view and its
        // binding are gone.
        mainHandler2.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    override fun navigateBack() { requireActivity().finish() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        PermissionChecker.configurePage(this, true)
        super.onViewCreated(view, savedInstanceState)
        // Every collector uses viewLifecycleOwner, so each one stops in onDestroyView and starts
        // fresh if the view is created again.
        stateFlow.collectIn(viewLifecycleOwner) { if (it != null) applyInsetsPadding(it) }
        bind.apply {
            ImageLoader.setOnClick(tvLanguage, LoginClickListener(this@LoginFragment, 4))
            tilPwd.setEndIconOnClickListener(LoginClickListener(this@LoginFragment, 7))
            cbCheck.setOnCheckedChangeListener { _, checked -> authViewModel.setAgreePrivacyPolicy(checked) }
            tvCopyright.text = "This page is offered by Example Corp" +
                    " and its affiliates to provide services for" +
                    " users in China Hong Kong, Macao, Taiwan and Southeast Asia.\nV" +
                    PermissionChecker.versionName(requireContext())
            ImageLoader.setOnKeyOrImeAction(tvAccount, LoginTextActionListener(this@LoginFragment, 1))
            ImageLoader.setOnKeyOrImeAction(tvPassword, LoginTextActionListener(this@LoginFragment, 2))
        }
        AppDataStore.observeCurrentAccount().collectIn(viewLifecycleOwner) { bindAccount(it as String) }
        bind.apply {
            ImageLoader.setOnClick(tvLogin, LoginClickListener(this@LoginFragment, 8))
            ivLogo.setOnClickListener(LoginClickListener(this@LoginFragment, 0))
            ImageLoader.setOnClick(chipTestEnv, LoginClickListener(this@LoginFragment, 1))
            ImageLoader.setOnClick(chipProdEnvCom, LoginClickListener(this@LoginFragment, 2))
            ImageLoader.setOnClick(chipProdEnvCn, LoginClickListener(this@LoginFragment, 3))
            ImageLoader.setOnClick(btnTools, LoginClickListener(this@LoginFragment, 5))
            tilAddress.setEndIconOnClickListener(LoginClickListener(this@LoginFragment, 6))
        }
        AppDataStore.observeString("key_override_base_url", "").collectIn(viewLifecycleOwner) { updateOverrideUrlVisibility(it as String) }
        ImageLoader.setOnKeyOrImeAction(binding.tvAddress, LoginTextActionListener(this, 0))
        @Suppress("UNCHECKED_CAST")
        PreferenceFlow(FlowWrapper(getViewModel().uiState, 10), FlowWrapper(getViewModel().uiState, 11), ResultPairLambda(3, 1, null)).collectIn(viewLifecycleOwner) { if (it != null) bindLanguage(it as Pair<Language, List<Language>>) }
        stateFlow.collectIn(viewLifecycleOwner) { if (it != null) applyBackgroundMargin(it) }
        // Called last, after the language collector is attached, so the refreshed state reaches
        // bindLanguage.
        getViewModel().refresh()
    }

    fun collectFlows() {
        // Launched in the view's lifecycle scope, so the work is cancelled if the view is
        // destroyed before it finishes.
        viewLifecycleOwner.lifecycleScope.launch { overrideUrl(0) }
    }

    /** End icon of the address field: clears the field, the stored override and the live one. */
    fun clearOverrideUrl() {
        viewLifecycleOwner.lifecycleScope.launch { overrideUrl(1) }
    }

    fun attemptLogin() {
        // viewLifecycleOwner throws when there is no view, so this return has to come before the
        // launch below.
        if (view == null) return
        val currentJobValue = loginJob
        if (currentJobValue?.isActive == true) return

        // The checks run in order (account, password, language, agreement). The first one that
        // fails logs its warning, moves focus where it can, and stops without starting a job.
        val account = bind.tvAccount.text
        if (account.isNullOrEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_account_tips"))
            ImageLoader.focusInput(bind.tvAccount)
            return
        }

        val password = bind.tvPassword.text
        if (password.isNullOrEmpty()) {
            Logger.logWarn(LanguageStrings.getString("input_password_tips"))
            ImageLoader.focusInput(bind.tvPassword)
            return
        }

        if (getViewModel().uiState.value.language == null) {
            Logger.logWarn(LanguageStrings.getString("select_language_tips"))
            return
        }

        val authState = authViewModel.uiState.value
        if (!authState.agreePrivacyPolicy) {
            val tip = LanguageStrings.getString("privacy_warning2") + " " + String.format(Locale.US, privacyFormat, LanguageStrings.getString("privacy_user_text"), LanguageStrings.getString("privacy_policy"))
            Logger.logWarn(tip)
            return
        }

        // Keeping the job lets a second tap on login while this one runs return early at the
        // isActive check.
        loginJob = viewLifecycleOwner.lifecycleScope.launch(block = CoroutineTask(this, account, password, null, 15) as suspend CoroutineScope.() -> Unit)
    }
}
