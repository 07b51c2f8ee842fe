package com.beldetra.pda.data

import com.beldetra.pda.ui.page.receive.dialog.PurchaseOrderSelectBottomSheetDialog

/**
 * Dismisses the purchase order dialog when the waiting coroutine is cancelled.
 */
internal class PurchaseOrderDialogErrorHandler(
    private val dialog: PurchaseOrderSelectBottomSheetDialog
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; any call closes the dialog.
     */
    override fun invoke(t: Throwable?) {
        dialog.dismiss()
    }
}
