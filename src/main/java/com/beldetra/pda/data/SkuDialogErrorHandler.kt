package com.beldetra.pda.data

import com.beldetra.pda.ui.widget.dialog.bottomsheet.SkuItemSelectBottomSheetDialog

/**
 * Dismisses the SKU dialog when the waiting coroutine is cancelled.
 */
internal class SkuDialogErrorHandler(
    private val dialog: SkuItemSelectBottomSheetDialog
) : (Throwable?) -> Unit {
    /**
     * The cause is ignored; every call dismisses the dialog.
     */
    override fun invoke(t: Throwable?) {
        dialog.dismiss()
    }
}
