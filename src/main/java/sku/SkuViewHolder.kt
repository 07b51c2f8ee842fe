package sku

import androidx.lifecycle.lifecycleScope
import app.coroutines.CoroutineTask
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Confirm action of the auto-allocation warehouse dialog (kind 1): creates the allocation wave for
 * the chosen warehouse and sub-warehouse (CoroutineTask case 4) in the dialog's view scope.
 */
class SkuViewHolder(
    private val dialog: AutoAllocationSelectWarehouseDialog,
    private val warehouseId: String,
    private val tempPackId: String,
    private val kind: Int,
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        if (kind != 1) throw IllegalArgumentException("kind $kind")
        dialog.viewLifecycleOwner.lifecycleScope.launch(
            block = CoroutineTask(dialog, warehouseId, tempPackId, null, 4) as suspend CoroutineScope.() -> Unit
        )
    }
}
