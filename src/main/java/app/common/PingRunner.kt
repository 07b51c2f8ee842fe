package app.common

import app.coroutines.CoroutineTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Pings [host] (CoroutineTask case 11) until the process output ends or the caller is cancelled,
 * posting each output line to [onOutput] on the main dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun runPing(host: String, onOutput: (String) -> Unit) {
    coroutineScope {
        (CoroutineTask(host, onOutput, null, 11) as suspend (CoroutineScope) -> Any?).invoke(this)
    }
}
