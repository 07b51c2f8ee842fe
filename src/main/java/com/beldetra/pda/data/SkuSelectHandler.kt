/*
 * Hands the chosen SKU to the coroutine waiting on the SKU dialog.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.SkuItem
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with the selected SKU.
 */
internal class SkuSelectHandler(
    private val hasSelect: Ref.BooleanRef,
    private val continuation: CancellableContinuation<SkuItem?>
) : (SkuItem) -> Unit {
    override fun invoke(sku: SkuItem) {
        // The flag is set before resuming, so a later dismiss callback sees a selection and skips
        // its null resume.
        hasSelect.element = true
        if (continuation.isActive) continuation.resume(sku)
    }
}
