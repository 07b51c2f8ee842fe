package aftersale

import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment

/**
 * Takes the number typed into the quantity dialog of an after-sale row: kind 0 sets the row's
 * defective quantity, kind 1 its r_qty. Text that is not a number changes nothing.
 */
class SkuQtyDialogCallback(
    private val fragment: AfterSaleFragment,
    private val item: SkuItem,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(input: String) {
        val qty = input.toDoubleOrNull() ?: return
        if (kind == 0) {
            fragment.viewModel.updateDefectiveQty(item.sku_id, qty, item.sale_price)
        } else {
            fragment.viewModel.updateItemQty(item.sku_id ?: "", qty, item.sale_price)
        }
    }
}
