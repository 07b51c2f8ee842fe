/*
 * Shows a web page from the "web_url" argument in a WebView below a white title bar. The title
 * bar's back button and navigateBack share one path: step back through the WebView's history while
 * it has any, otherwise pop this destination. onDestroyView tears the WebView down before the
 * fragment's own view teardown.
 */
package com.beldetra.pda.ui.page.common

import binding.viewBinding
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import app.viewmodel.state.Named
import com.beldetra.pda.databinding.FragmentStaticWebContentBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import views.ImageLoader
import n8.StaticWebChromeClient

@Named("StaticWebContent")
class StaticWebContentFragment : BaseFragment(R.layout.fragment_static_web_content) {

    val bind: FragmentStaticWebContentBinding by viewBinding()

    /**
     * Stops loading and drops the chrome client, which was given this fragment. It then clears
     * history and cache and destroys the WebView, all before super.onDestroyView runs.
     */
    override fun onDestroyView() {
        bind.webview.run {
            stopLoading()
            webChromeClient = null
            clearHistory()
            clearCache(true)
            destroy()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.root.setBackgroundColor(Color.WHITE)
        // Back goes through navigateBack, so it walks page history before leaving the screen.
        ImageLoader.setOnClick(bind.includeTitleBar.back) { navigateBack() }
        bind.webview.run {
            // A plain WebViewClient makes link navigation load inside this WebView instead of
            // being handed to another app.
            webViewClient = WebViewClient()
            webChromeClient = StaticWebChromeClient(this@StaticWebContentFragment)
            val url = requireArguments().getString("web_url") ?: ""
            // With no URL or an empty one, nothing is loaded and the WebView stays blank.
            if (url.isNotEmpty()) {
                loadUrl(url)
            }
        }
    }

    override fun navigateBack() {
        if (bind.webview.canGoBack()) {
            bind.webview.goBack()
        } else {
            findNavController().popBackStack()
        }
    }

}
