/*
 * Gates an owner switch on the receive page by first comparing the requested owner with the
 * globally selected one, then checking the view model's current state snapshot, and only then
 * showing a confirmation dialog whose answer decides whether inputs are cleared.
 */
package app.receive

import app.common.ActivityUtils
import app.util.LanguageStrings
import app.util.OwnerManager
import com.beldetra.pda.data.dto.WarehouseList
import com.beldetra.pda.ui.page.receive.ReceiveFragment

/**
 * Asks for confirmation before switching the owner while receive data is present.
 * Returns true when the owner change is rejected.
 */
class OwnerChangeTask(
    private val fragment: ReceiveFragment,

) : suspend (WarehouseList.Owner) -> Boolean {

    override suspend fun invoke(ownerKind: WarehouseList.Owner):Boolean{
        val viewModel   =  fragment.viewModel
        val currentOwner = OwnerManager.selectedOwner
        if (ownerKind == currentOwner) return false

        val viewState           = viewModel.stateFlow.value
        // Pending work means either listed items or an SKU being entered; with neither, the switch
        // proceeds without a dialog.
        val hasUnsavedChanges = (viewState.purchaseInItemList.isNotEmpty() || viewState.currentSkuItem != null)
        if (!hasUnsavedChanges) return false

        val titleString   = LanguageStrings.getString("tips")
        val messageString = LanguageStrings.getString("change_owner_tip_clean_data")
        // ---- 走到这里说明需要提示
        val  confirmed =   ActivityUtils.showConfirmDialog(fragment, titleString, messageString)
        if (confirmed) {
            // Full clear (true) runs before returning false, so the caller continues with emptied
            // receive data.
            fragment.clearInputs(true)
        }else {
            return true
        }

        return false
    }
}
