package dialog

import androidx.fragment.app.FragmentManager
import app.skuselect.SkuItemSelectBuilder
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuItemSelectBottomSheetDialog

/**
 * A list of SKUs to look at, not to pick from (the seed screen's inout card): the SKU select sheet
 * with selection off. [sourceId] names the list the items came from.
 */
class SkuListDialog(@Suppress("UNUSED_PARAMETER") kind: Int) {
    var title: String? = null
    var items: List<SkuItem> = emptyList()
    var sourceId: String? = null

    fun show(fragmentManager: FragmentManager) {
        val sheet = SkuItemSelectBottomSheetDialog()
        sheet.builder = SkuItemSelectBuilder().also {
            it.title = title
            it.items = items
            it.selectable = false
        }
        sheet.show(fragmentManager, "SkuListDialog")
    }
}
