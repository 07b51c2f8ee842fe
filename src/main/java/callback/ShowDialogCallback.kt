package callback

import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog

/**
 * Shown/gone callback of a dialog opened by a screen; kind selects the screen. 12: the warehouse
 * confirmation of the auto-allocation dialog, whose reference is dropped once it is gone.
 */
class ShowDialogCallback(private val kind: Int, private val target: Any) : (Boolean) -> Unit {
    override fun invoke(shown: Boolean) {
        when (kind) {
            12 -> if (!shown) (target as AutoAllocationSelectWarehouseDialog).dialogRef = null
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
