package app.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import kotlinx.coroutines.flow.filterNotNull

/**
 * Suspends until the owner's lifecycle is destroyed, so call it from a launched coroutine.
 */
internal suspend fun repeatKeyedCollect(
    owner: LifecycleOwner,
    minState: Lifecycle.State,
    target: NavBackStackEntry,
    key: String,
    onResult: suspend (Any?) -> Any?,
) {
    // Restarts the keyed collection each time the owner reaches minState
    owner.repeatOnLifecycle(minState) {
        collectKeyedResult(target, key, onResult)
    }
}

/**
 * Hands each value left under [key] in the entry's saved state to [onResult], then clears it so
 * that it is handled once.
 */
internal suspend fun collectKeyedResult(
    target: NavBackStackEntry,
    key: String,
    onResult: suspend (Any?) -> Any?,
) {
    val handle = target.savedStateHandle
    handle.getStateFlow<Any?>(key, null).filterNotNull().collect {
        handle.set<Any?>(key, null)
        onResult(it)
    }
}
