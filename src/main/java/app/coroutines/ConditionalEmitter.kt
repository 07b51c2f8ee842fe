/*
 * Passes each collected value to onMatch when negate is set, requiring it to be non-null, and
 * otherwise to the optional onMiss.
 */
package app.coroutines

import kotlinx.coroutines.flow.FlowCollector

class ConditionalEmitter(
    private val negate: Boolean,
    private val onMatch: suspend (Any?) -> Any?,
    private val onMiss: (suspend (Any?) -> Any?)?,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (negate) onMatch(checkNotNull(value)) else onMiss?.invoke(value)
    }
}
