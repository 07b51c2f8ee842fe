/*
 * Sets up the network ping tool page. It fills the localized title, button labels and address
 * hint, attaches listeners for back, clear, stop and ping, and pre-fills the address field.
 * PingClickListener receives this fragment and an index, 0, 1 or 2, one per control.
 */
package com.beldetra.pda.ui.page.tools

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.databinding.FragmentPingBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import binding.viewBinding
import views.onClick
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.viewmodel.state.Named
import tools.PingClickListener
import tools.PingStopListener
import app.util.LanguageStrings

@Named("Ping")
class PingFragment : BaseFragment(R.layout.fragment_ping) {

    val bind: FragmentPingBinding by viewBinding()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("ping_network")
        bind.includeTitleBar.back.onClick(PingClickListener(this, 0))
        bind.btnClear.text = LanguageStrings.getString("clear_text")
        bind.btnClear.onClick(PingClickListener(this, 1))
        bind.btnStop.text = LanguageStrings.getString("action_stop")
        bind.btnStop.onClick(PingStopListener())
        bind.textInputLayout.hint = LanguageStrings.getString("input_server_address")
        // toHttpUrl parses the URL and throws on malformed input. Only its host is kept, so the
        // field holds a bare host name without scheme or path.
        bind.etAddress.setText("https://gateway.example".toHttpUrl().host)
        bind.btnPing.onClick(PingClickListener(this, 2))
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }
}
