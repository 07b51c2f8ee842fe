package orderselect

import com.beldetra.pda.data.dto.PurchaseOrderItem

/**
 * What PurchaseOrderSelectBottomSheetDialog shows and whom it tells: the title, the orders to
 * pick from, the pick, and the dismissal (which also follows a pick).
 */
class PurchaseOrderSelectBuilder {
    var title: String? = null
    var list: List<PurchaseOrderItem> = emptyList()
    var onSelect: ((PurchaseOrderItem) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
}
