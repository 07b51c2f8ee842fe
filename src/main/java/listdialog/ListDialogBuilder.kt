package listdialog

import app.brateno.SkuPickInfo

/**
 * What SimpleListDialogFragment shows: a title over the rows [items] (the SKUs of a seed with
 * their seeded and total quantity), the row of the SKU [selectedValue] marked.
 */
class ListDialogBuilder<T : SkuPickInfo> {
    var title: String? = null
    var items: List<T>? = null
    var selectedValue: String? = null
}
