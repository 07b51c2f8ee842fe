/*
 * Works with the dismiss handler through a shared flag, so a dismiss that follows a selection
 * leaves the coroutine alone.
 */
package com.beldetra.pda.data

import com.beldetra.pda.data.dto.PurchaseOrderItem
import kotlin.coroutines.resume
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation

/**
 * Resumes the waiting coroutine with the selected purchase order.
 */
internal class PurchaseOrderSelectHandler(
    private val hasSelect: Ref.BooleanRef,
    private val continuation: CancellableContinuation<PurchaseOrderItem?>
) : (PurchaseOrderItem) -> Unit {
    override fun invoke(item: PurchaseOrderItem) {
        hasSelect.element = true
        // The isActive check stops a second resume of a continuation that was already resumed or
        // cancelled, which would throw.
        if (continuation.isActive) continuation.resume(item)
    }
}
