package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import j1.t0_2

/**
 * Suspends until the owner's lifecycle is destroyed, so call it from a launched coroutine.
 */
internal suspend fun repeatKeyedCollect(
    owner: t0_2,
    minState: Lifecycle.State,
    target: s1.w_2,
    key: String,
    onResult: suspend (Any?) -> Any?,
) {
    // Restarts the keyed collection each time the owner reaches minState
    owner.repeatOnLifecycle(minState) {
        collectKeyedResult(target, key, onResult)
    }
}
