/*
 * Builds the debug tools page, which has an entry to the ping page and one line showing the
 * current network proxy. The proxy is read from the system default proxy on API 23 and later. When
 * that gives no host, the http.proxyHost and http.proxyPort properties are used instead. Any
 * exception is logged, and the label then shows whatever was appended before the failure.
 */
package com.beldetra.pda.ui.page.tools

import android.net.ConnectivityManager
import android.net.ProxyInfo
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.activity.result.contract.ActivityResultContracts
import com.beldetra.pda.databinding.FragmentToolsBinding
import com.beldetra.pda.ui.base.BaseFragment
import com.jushuitan.JustErp.pda.R
import views.onClick
import util.PermissionChecker
import android.content.Context
import app.viewmodel.state.Named
import app.util.CommonLogger
import tools.ToolsClickListener
import tools.ToolsFragmentDelegate
import app.util.LanguageStrings
import app.util.PriceTextHelper

@Named("Tools")
class ToolsFragment : BaseFragment(R.layout.fragment_tools) {

    private val bind: FragmentToolsBinding by ToolsFragmentDelegate(this)

    init {
        // Its launcher is not kept, so nothing launches it and no result arrives.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {}
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Called before super.onViewCreated, as the splash page also does.
        PermissionChecker.configurePage(this, false)
        super.onViewCreated(view, savedInstanceState)
        bind.includeTitleBar.title.text = LanguageStrings.getString("debug_tools")
        bind.includeTitleBar.back.onClick(ToolsClickListener(this, 0))
        bind.ketPingPage.setInputTitle(LanguageStrings.getString("ping_network"))
        bind.ketPingPage.setClickListener(ToolsClickListener(this, 1))
        val context = requireContext()
        val sb = java.lang.StringBuilder()
        // Prefer the system default proxy, then fall back to the JVM proxy properties
        try {
            var proxyInfo: ProxyInfo? = null
            // ConnectivityManager.getDefaultProxy exists only from API 23, so older devices check
            // only the JVM properties.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                if (cm != null) {
                    proxyInfo = cm.defaultProxy
                }
            }
            // A default proxy with an empty host counts as none and falls through to the
            // properties. Host h with port 8080 appends "h:8080".
            if (proxyInfo != null && !TextUtils.isEmpty(proxyInfo.host)) {
                sb.append(proxyInfo.host)
                sb.append(":")
                sb.append(proxyInfo.port)
            } else {
                val proxy: String? = System.getProperty("http.proxyHost")
                val port: String? = System.getProperty("http.proxyPort")
                // Host and port must both be non-empty. A host without a port appends nothing, so
                // the label shows the no-proxy form.
                if (proxy != null && !proxy.isEmpty() && port != null && !port.isEmpty()) {
                    sb.append(proxy)
                    sb.append(":")
                    sb.append(port)
                }
            }
        } catch (e: java.lang.Exception) {
            CommonLogger.logError("get proxy status failed", e)
        }
        // An empty builder means no proxy was found or the lookup failed first. In that case the
        // fixed label ends with its no-proxy text instead of host:port.
        bind.tvNetworkProxy.text = if (sb.length > 0) "网络代理: $sb" else "网络代理: 无"
    }

    override fun navigateBack() {
        findNavController().navigateUp()
    }
}
