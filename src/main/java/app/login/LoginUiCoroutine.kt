/*
 * Extension functions that push login-screen data into LoginFragment's views: the override-URL
 * group and address field, the inset padding and background margin, the language label with its
 * list index, and the account field. Focus moves to whichever input still needs text.
 */
package app.login

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.Insets
import views.ImageLoader.focusInput
import com.beldetra.pda.data.dto.Language
import com.beldetra.pda.ui.page.login.LoginFragment

internal fun LoginFragment.updateOverrideUrlVisibility(loadedUrl: String) {
    // An empty URL hides the group and clears the address field, and any other string shows the
    // group and fills the field.
    binding.groupOverrideUrl.visibility = if (loadedUrl.isNotEmpty()) {
        View.VISIBLE
    } else {
        View.GONE
    }
    if (loadedUrl.isEmpty()) {
        binding.tvAddress.setText("")
    } else {
        binding.tvAddress.setText(loadedUrl)
    }
}

internal fun LoginFragment.applyInsetsPadding(padding: Insets) {
    // Top padding stays 0, and only the left, right and bottom insets are applied.
    binding.root.setPadding(padding.left, 0, padding.right, padding.bottom)
}

internal fun LoginFragment.bindLanguage(language: Pair<Language, List<Language>>) {
    val selectedLanguage = language.first
    val languages = language.second
    binding.tvLanguage.setText(selectedLanguage.language_name)
    // indexOfFirst gives -1 when no listed language_id matches the selected one, so
    // selectedEnvIndex can be -1.
    selectedEnvIndex = languages.indexOfFirst {
        it.language_id == selectedLanguage.language_id
    }
    // Static texts are rebound after the label and index are set.
    LoginFragment.bindStaticTexts(this)
}

internal fun LoginFragment.applyBackgroundMargin(padding: Insets) {
    val layoutParams = binding.ivBackground.layoutParams as ConstraintLayout.LayoutParams
    // The top margin is negative, one pixel beyond the top inset: a top inset of 24 gives a margin
    // of -25.
    layoutParams.setMargins(0, -padding.top - 1, 0, 0)
    binding.ivBackground.layoutParams = layoutParams
}

/**
 * A known account fills the field and sends focus to the password. Otherwise focus stays on the
 * account field.
 */
internal fun LoginFragment.bindAccount(account: String) {
    if (account.isEmpty()) {
        focusInput(binding.tvAccount)
    } else {
        binding.tvAccount.setText(account)
        focusInput(binding.tvPassword)
    }
}
