package com.beldetra.pda.data

import com.beldetra.pda.data.dto.SkuItem
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with null when the dialog closes without a selection.
 */
internal class SkuDismissHandler(
    private val hasSelect: Ref.BooleanRef,
    private val continuation: CancellableContinuation<SkuItem?>
) : () -> Unit {
    override fun invoke() {
        // Resumes with null only when the dialog closes without a SKU having been chosen.
        if (!hasSelect.element && continuation.isActive) continuation.resume(null)
    }
}
