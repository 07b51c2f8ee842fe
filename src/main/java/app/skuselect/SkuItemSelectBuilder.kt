package app.skuselect

import com.beldetra.pda.data.dto.SkuItem

/**
 * What a SkuItemSelectBottomSheetDialog lists and whom it tells: a tap on a row (when [selectable])
 * hands the SKU to [onSelect] and closes the sheet; every close calls [onDismiss].
 */
class SkuItemSelectBuilder {
    @JvmField
    var title: String? = null

    @JvmField
    var items: List<SkuItem> = emptyList()

    @JvmField
    var selectable: Boolean = true

    @JvmField
    var onSelect: ((SkuItem) -> Unit)? = null

    @JvmField
    var onDismiss: (() -> Unit)? = null
}
