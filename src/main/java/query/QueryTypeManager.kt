package query

import app.util.LanguageStrings

/**
 * Query types of the SKU list page. mode 0 searches by SKU id, 3 by SKU name, and 8 shows the
 * SKUs of the current order (offered first, and chosen at start, only when the order has SKUs).
 */
class QueryTypeManager(@JvmField val hasSubtypes: Boolean) {

    @JvmField
    var mode: Int = if (hasSubtypes) 8 else 0

    /** Picker labels, in the order the picker indexes map to modes (see SkuListCallbacks). */
    @JvmField
    val items: Array<String> = if (hasSubtypes) {
        arrayOf(LanguageStrings.getString("order_skus"), LanguageStrings.getString("sku_id"), LanguageStrings.getString("sku_name"))
    } else {
        arrayOf(LanguageStrings.getString("sku_id"), LanguageStrings.getString("sku_name"))
    }

    val queryType: Int get() = mode

    /** The server is searched in every mode but the order's own SKUs. */
    fun isSearchMode(): Boolean = mode != 8

    /** A searching mode lists its first page at once, with an empty search text. */
    fun isAutoSearch(): Boolean = isSearchMode()
}
