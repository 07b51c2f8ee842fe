/*
 * Counterpart built on RestrictedContinuationImpl, so it takes no context argument. label moves
 * from 0 to 1 before block runs and from 1 to 2 when the result arrives, and any later resumption
 * throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl

/**
 * Coroutine that calls [block] with [receiver] on its first resumption
 * and returns the received result on its second one.
 */
internal class StartedCoroutine(
    completion: Continuation<Any?>,
    private val receiver: Continuation<Any?>,
    private val block: suspend Continuation<Any?>.() -> Any?
) : RestrictedContinuationImpl(completion) {
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("This coroutine had already completed")
            }
            this.label = 2
            return result.getOrThrow()
        }
        this.label = 1
        // A failed incoming result is rethrown before block runs.
        result.getOrThrow()
        // A suspending block sends its result back later through the label 1 branch.
        return (block as Function2<Continuation<Any?>, Continuation<Any?>, Any?>).invoke(receiver, this)
    }
}
