/*
 * Collects a flow via collectWith, either tied to a lifecycle or not.
 */
package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

internal suspend inline fun lifecycleCollect(
    scope: CoroutineScope,
    resumed: Boolean,
    lifecycleOwner: LifecycleOwner,
    minState: Lifecycle.State,
    flow: Flow<Any?>,
    flagA: Boolean,
    flagB: Boolean,
    noinline consumer: suspend (Any?) -> Any?,
    noinline consumerB: suspend (Any?) -> Any?,
) {
    if (resumed) {
        // repeatOnLifecycle starts collection each time the owner reaches minState, cancels it
        // when the state drops below, and suspends until the owner is destroyed.
        lifecycleOwner.repeatOnLifecycle(minState) {
            collectWith(flow, flagA, flagB, consumer, consumerB)
        }
    } else {
        // Otherwise collects once, in the caller's coroutine.
        collectWith(flow, flagA, flagB, consumer, consumerB)
    }
}
