/*
 * Collects a flow into ConditionalEmitter, optionally dropping nulls and conflating values.
 */
package app.coroutines

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.filterNotNull

internal suspend fun collectWith(
    flow: Flow<Any?>,
    mapNulls: Boolean,
    shouldTransform: Boolean,
    predicateA: suspend (Any?) -> Any?,
    transform: suspend (Any?) -> Any?,
) {
    // mapNulls is also the emitter's negate flag, so nulls are removed before checkNotNull can see
    // them.
    val source = if (mapNulls) flow.filterNotNull() else flow
    val f = if (shouldTransform) source.conflate() else source
    f.collect(ConditionalEmitter(mapNulls, predicateA, transform))
}
