package tools

import android.view.View
import androidx.navigation.fragment.findNavController
import com.beldetra.pda.ui.page.tools.ToolsFragment
import com.jushuitan.JustErp.pda.R

/** Entries of the tools page by [action]: 0 goes back, any other opens the ping page. */
class ToolsClickListener(private val fragment: ToolsFragment, private val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> fragment.dispatchBackPressed()
            else -> fragment.findNavController().navigate(R.id.ping_fragment)
        }
    }
}
