/*
 * Applies or clears the override base URL from the login screen. In state 0 the address text is
 * checked by setting it and parsing it. A bad URL is reset, cleared and refocused without being
 * saved, and a good one is saved before focus moves on. Any other state clears the field, the
 * stored value and the URL.
 */
package app.login

import views.ImageLoader.focusInput
import app.util.putValueSuspend
import app.viewmodel.state.Logger
import com.beldetra.pda.data.remote.ServiceGenerator
import com.beldetra.pda.ui.page.login.LoginFragment
import okhttp3.HttpUrl.Companion.toHttpUrl

internal suspend fun LoginFragment.overrideUrl(state: Int) {
    if (state == 0) {
        val text = binding.tvAddress.text?.toString() ?: ""
        if (text.isNotEmpty()) {
            try {
                // The URL is assigned before it is parsed, so the catch must reset it.
                ServiceGenerator.overrideBaseUrl = text
                val host = ServiceGenerator.overrideBaseUrl.toHttpUrl().host
                require(host.contains('.')) { "Invalid host: $host" }
            } catch (e: Exception) {
                ServiceGenerator.overrideBaseUrl = ""
                Logger.logInfo(e.message)
                binding.tvAddress.setText("")
                focusInput(binding.tvAddress)
                return
            }
        } else {
            ServiceGenerator.overrideBaseUrl = ""
        }
        // Empty text is saved too, which clears any stored override.
        putValueSuspend("key_override_base_url", text)
        val account: CharSequence? = binding.tvAccount.text
        if (!account.isNullOrEmpty()) {
            focusInput(binding.tvPassword)
        } else {
            focusInput(binding.tvAccount)
        }
        return
    }

    binding.tvAddress.setText("")
    putValueSuspend("key_override_base_url", "")
    ServiceGenerator.overrideBaseUrl = ""
}
