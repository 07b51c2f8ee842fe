/*
 * Screen helpers for the SKU list during receiving: one asks whether to accept a SKU outside the
 * purchase order, the other shows the current list and enables submit only when it has items.
 */
package app.receive

import androidx.lifecycle.lifecycleScope
import app.common.ActivityUtils
import app.util.LanguageStrings
import androidx.core.view.isVisible
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.ui.page.receive.ReceiveFragment
import kotlinx.coroutines.launch

internal suspend fun ReceiveFragment.confirmSkuNotInOrder(skuId: String) = ActivityUtils.showConfirmDialog(
    this,
    title = LanguageStrings.getString("tips"),
    message = skuId + "\n" + LanguageStrings.getString("confirm_sku_not_in_purchase_order"),
)

internal suspend fun ReceiveFragment.updateSkuList(skuList: MutableList<SkuItem>) {
    // toList passes the adapter a new list, separate from the mutable skuList.
    adapter?.submitList(skuList.toList())
    binding!!.submit.isEnabled = skuList.isNotEmpty()
    binding!!.clMain.isVisible = skuList.isNotEmpty()
    if (skuList.isNotEmpty()) {
        // Runs separately, so this call does not wait for the list to scroll back to the top.
        viewLifecycleOwner.lifecycleScope.launch(block = ReceiveSuspendTask(4, this))
    }
}
