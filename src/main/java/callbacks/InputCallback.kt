package callbacks

import app.packing.copy
import com.beldetra.pda.data.dto.SkuItem
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment
import kotlinx.coroutines.flow.update

/**
 * Takes the text of an input dialog. Kind 6: the quantity typed for a packing material row of
 * PackingMaterialRegisterFragment ([target]); [item] gets that quantity and the count follows.
 * Text that is no number changes nothing.
 */
class InputCallback(private val kind: Int, private val target: Any?, private val item: Any?) : (String) -> Unit {
    override fun invoke(input: String) {
        when (kind) {
            6 -> {
                val fragment = target as PackingMaterialRegisterFragment
                val material = item as SkuItem
                val qty = input.toDoubleOrNull() ?: return
                fragment.viewModel.mutableState.update { state ->
                    @Suppress("UNCHECKED_CAST")
                    val list = (state.packingMaterialList as List<SkuItem>).map {
                        if (it.sku_id == material.sku_id) it.copy(qty = qty) else it
                    }
                    state.copy(packingMaterialList = list, packingMaterialCount = list.sumOf { it.qty ?: 0.0 })
                }
            }
        }
    }
}
