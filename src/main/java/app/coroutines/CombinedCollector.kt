/*
 * Implements one FlowCollector whose emit picks an operation by kind and reuses three untyped
 * slots, source, fallback and key, for whatever that operation needs. The secondary constructors
 * fix kind and fill the slots for kinds 1, 3 and 4. Kinds 0 and 2, and every kind above 4, are
 * built through the primary constructor. Kinds 2 and 4 and the fold branch keep their state in a
 * Ref passed in from outside, so one Ref serves one collection. Each cast in emit assumes the
 * slots were filled for that kind, and a mismatch fails with ClassCastException.
 */
package app.coroutines

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.lifecycle.SavedStateHandle
import app.teldario.SuspendBody
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.withContext

// 種別ごとに異なるFlow演算を行い下流へ値を渡すcollector
class CombinedCollector(
    val source: Any?,
    val fallback: Any?,
    val key: Any?,
    val kind: Int,
) : FlowCollector<Any?> {
    /**
     * Kind 1: source is the downstream collector, key is the preference name, and fallback is the
     * string sent when that key is absent.
     */
    constructor(
        source: FlowCollector<Any?>,
        key: String,
        fallback: String,
    ) : this(source = source, fallback = fallback, key = key, kind = 1)

    /**
     * Kind 4: the Ref holds the running value, fallback gets the combining function, and key gets
     * the downstream collector.
     */
    constructor(
        source: Ref.ObjectRef<Any?>,
        function: suspend (Any?, Any?) -> Any?,
        collector: FlowCollector<Any?>,
    ) : this(
        source = source,
        fallback = function,
        key = collector,
        kind = 4,
    )

    /**
     * Kind 3: the context goes in source and the SuspendBody wrapping the collector goes in key,
     * while fallback stays null.
     */
    constructor(
        collector: FlowCollector<Any?>,
        context: CoroutineContext,
    ) : this(
        source = context,
        fallback = null,
        key = SuspendBody(7, null, collector),
        kind = 3,
    )

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val action = source as suspend (Any?) -> Any?
                action(value)
                // The removal runs only after the action returns, so the entry is cleared again
                // after every value.
                val holder = fallback as SavedStateHandle
                val childKey = key as String
                // Drops the value with its live data and flow entries.
                holder.remove<Any?>(childKey)
            }

            1 -> {
                val p = value as Preferences
                val key0 = key as String
                // A missing key yields fallback: with nothing stored under "theme" and fallback
                // "light", the downstream receives "light".
                val result = p[stringPreferencesKey(key0)] ?: (fallback as String)
                (source as FlowCollector<Any?>).emit(result)
            }

            2 -> {
                val matched = source as Ref.BooleanRef
                // Values are skipped while the predicate returns true. The first false sets
                // matched, and that value and all later ones pass without calling the predicate
                // again; with the predicate x < 3, inputs 1, 4, 2 emit 4 and 2.
                if (!matched.element) {
                    @Suppress("UNCHECKED_CAST")
                    val predicate = key as suspend (Any?) -> Any?
                    val res = predicate(value)
                    if (res as Boolean) {
                        return
                    }
                    matched.element = true
                    (fallback as FlowCollector<Any?>).emit(value)
                    return
                }
                (fallback as FlowCollector<Any?>).emit(value)
            }

            3 -> {
                // Runs the body for this value in the collector's context.
                @Suppress("UNCHECKED_CAST")
                val body = key as suspend (Any?) -> Any?
                withContext(source as CoroutineContext) { body(value) }
            }

            4 -> {
                val holder = source as Ref.ObjectRef<Any?>
                val current = holder.element
                val merged =
                    if (current === NO_VALUE) {
                        value
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val operator = fallback as suspend (Any?, Any?) -> Any?
                        operator(current, value)
                    }
                holder.element = merged
                (key as FlowCollector<Any?>).emit(holder.element)
            }

            else -> {
                // Folds from whatever the Ref already holds, with no sentinel case: starting at 10
                // with addition, inputs 1 and 2 emit 11 and 13.
                val holder = source as Ref.ObjectRef<Any?>
                @Suppress("UNCHECKED_CAST")
                val operator = fallback as suspend (Any?, Any?) -> Any?
                holder.element = operator(holder.element, value)
                (key as FlowCollector<Any?>).emit(holder.element)
            }
        }
    }

    companion object {
        /** Start value of a running fold: the first value passes unchanged. */
        @JvmField
        val NO_VALUE = Any()
    }
}
