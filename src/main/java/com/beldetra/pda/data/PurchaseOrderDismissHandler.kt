package com.beldetra.pda.data

import com.beldetra.pda.data.dto.PurchaseOrderItem
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with null when the dialog closes without a selection.
 */
internal class PurchaseOrderDismissHandler(
    private val hasSelect: Ref.BooleanRef,
    private val continuation: CancellableContinuation<PurchaseOrderItem?>
) : () -> Unit {
    override fun invoke() {
        // Once an item is picked, a later dismissal keeps that item instead of resuming with null.
        if (!hasSelect.element && continuation.isActive) continuation.resume(null)
    }
}
