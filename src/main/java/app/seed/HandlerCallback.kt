package app.seed

import androidx.lifecycle.lifecycleScope
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.simplelist.OnItemSelectListener
import app.util.HomeRefreshLambda
import com.beldetra.pda.ui.page.check.CheckFragment
import com.beldetra.pda.ui.page.home.HomeFragment
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment
import com.beldetra.pda.ui.page.send.SendFragment
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SimpleListBottomSheetDialogFragment
import kotlinx.coroutines.launch

/**
 * A listener that one screen hands to its adapter, picker or refresh layout; [kind] says which
 * screen [primary] is. Row clicks of the seed lists read [primary] in ClickHandler; kinds 16 and
 * 22 are such holders only.
 */
class HandlerCallback(
    @JvmField val kind: Int,
    @JvmField val primary: Any,
) : OnItemSelectListener, SwipeRefreshLayout.OnRefreshListener {

    override fun onItemSelected(s: String, i: Int) {
        when (kind) {
            4 -> (primary as PackingMaterialRegisterFragment).onOrderTypeSelected(i)
            5 -> (primary as SendFragment).onSendTypeSelected(i)
            19 -> (primary as CheckFragment).onCheckTypeSelected(i)
            21 -> {
                // The picker's own listener gets the row, then the sheet closes (dismissOnSelect is
                // the sheet's isCancelable: whether it can be closed without a pick).
                val sheet = primary as SimpleListBottomSheetDialogFragment
                sheet.builder.listener?.onItemSelected(s, i)
                sheet.dismiss()
            }
        }
    }

    override fun onRefresh() {
        if (kind == 27) {
            val fragment = primary as HomeFragment
            fragment.viewLifecycleOwner.lifecycleScope.launch { HomeRefreshLambda(fragment, true)(this) }
        }
    }
}
