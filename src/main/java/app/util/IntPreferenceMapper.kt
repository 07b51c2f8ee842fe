/*
 * One collector with two behaviours chosen by constructor. Mode 0 reads an int preference from
 * each snapshot and forwards it. Mode 1 drops a counted number of leading values and forwards the
 * rest. The counter lives in a shared reference, so its progress persists across emits.
 */
package app.util

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

internal class IntPreferenceMapper : FlowCollector<Any?> {
    /**
     * Set only by the constructors: 0 for the preference lookup, 1 for skipping.
     */
    private val mode: Int
    private val upstream: FlowCollector<Any?>
    private val key: Preferences.Key<Int>?
    private val defaultValue: Int
    private val counter: Ref.IntRef?

    constructor(upstream: FlowCollector<Any?>, key: String, defaultValue: Int) {
        this.mode = 0
        this.upstream = upstream
        this.key = intPreferencesKey(key)
        this.defaultValue = defaultValue
        this.counter = null
    }

    constructor(counter: Ref.IntRef, count: Int, upstream: FlowCollector<Any?>) {
        this.mode = 1
        this.upstream = upstream
        this.key = null
        // In skip mode this field holds the number of values to drop, not a preference default.
        this.defaultValue = count
        this.counter = counter
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val prefs = value as Preferences
                val v = prefs[key!!] ?: defaultValue
                upstream.emit(v)
            }
            else -> {
                // Skips the first [defaultValue] values, then passes the rest through unchanged
                val c = counter!!.element
                // With count 2, the first two values raise the counter to 2 and are dropped, and
                // the third passes.
                if (c >= defaultValue) {
                    upstream.emit(value)
                } else {
                    counter.element = c + 1
                }
            }
        }
    }
}
