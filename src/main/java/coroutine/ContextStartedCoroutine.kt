/*
 * Continuation that runs block once, with receiver as its receiver and itself as the continuation,
 * while carrying the given context. label is 0 before block runs, 1 while awaiting its result and
 * 2 after returning it, and a third resumption throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Like [StartedCoroutine], but runs in the given [CoroutineContext].
 */
internal class ContextStartedCoroutine(
    completion: Continuation<Any?>,
    context: CoroutineContext,
    private val block: suspend Continuation<Any?>.() -> Any?,
    private val receiver: Continuation<Any?>
) : ContinuationImpl(completion, context) {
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
        // A failed first result is rethrown here, so block never starts, although label is already
        // 1.
        result.getOrThrow()
        // If block suspends, its value arrives later through the label 1 branch.
        return (block as Function2<Continuation<Any?>, Continuation<Any?>, Any?>).invoke(receiver, this)
    }
}
