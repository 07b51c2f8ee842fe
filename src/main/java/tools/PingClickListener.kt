package tools

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.seed.UiActionContinuation
import com.beldetra.pda.ui.page.tools.PingFragment
import kotlinx.coroutines.launch

/**
 * Buttons of the ping page by [action]: 0 goes back, 1 clears the log, any other pings the address
 * typed in (UiActionContinuation variant 5) in the view's lifecycle scope.
 */
class PingClickListener(private val fragment: PingFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.dispatchBackPressed()
            1 -> fragment.bind.tvLog.text = ""
            else -> fragment.viewLifecycleOwner.lifecycleScope.launch {
                UiActionContinuation(5, null, fragment).invoke(null)
            }
        }
    }
}
