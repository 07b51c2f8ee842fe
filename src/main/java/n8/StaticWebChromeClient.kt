package n8

import android.webkit.WebChromeClient
import android.webkit.WebView
import com.beldetra.pda.ui.page.common.StaticWebContentFragment

/** Shows the loaded page's title in the static web page's title bar. */
class StaticWebChromeClient(private val fragment: StaticWebContentFragment) : WebChromeClient() {
    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        if (fragment.view != null) {
            fragment.bind.includeTitleBar.title.text = title ?: ""
        }
    }
}
