/*
 * Runs one of five suspend steps selected by kind, casting receiver and argument to what that step
 * expects. Kinds 0 and 3 query a view model's repository with a string, and kind 1 emits a value
 * held in a Ref.ObjectRef. Kind 2 installs a new value and then collects from it, and any other
 * kind reads a store into a state.
 */
package app.wave

import w1.d_2
import w1.l1
import w1.t1_2
import app.receive.ReceiveViewModel
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class WaveRepoCoroutine(val kind: Int, val receiver: Any?, val argument: Any?)  {

    /**
     * The single-argument form builds kind 4 with the store as argument and no receiver.
     */
    constructor(store: z0.y_2) : this(4, null, store)

    suspend fun run(): Any? {
        when (kind) {
            0 -> {
                val dr = (receiver as WaveViewModel).repo
                return dr.fetchPickWave(argument as String)
            }
            1 -> {
                val c = receiver as FlowCollector<Any?>
                val h = argument as Ref.ObjectRef<Any?>
                val x = h.element
                // The null placeholder stands for a real null value
                val item: Any? = if (x === qd.c_2.b) null else x
                c.emit(item)
                // The reference is cleared only after emit returns; if emit throws, the value
                // stays in it.
                h.element = null
                return Unit
            }
            2 -> {
                val s = receiver as d_2
                val result = argument as l1
                val prev = s.c
                s.c = result.b
                // Replay the requests made before the new receiver was set
                if (prev is t1_2) {
                    if (prev.q) result.b.b()
                    if (prev.r) result.b.i()
                }
                // Collection suspends here until result.a completes, after the new value is
                // already stored in s.c.
                result.a.collect(pd.z_2(3, s, result))
                return Unit
            }
            3 -> {
                val dr = (receiver as ReceiveViewModel).repo
                return dr.requireRecommendBin(argument as String)
            }
            else -> {
                val store = argument as z0.y_2
                // A failed read becomes a failure state carrying the current version
                val state: z0.p0_2 = try {
                    z0.y_2.f(store, true)
                } catch (e: Throwable) {
                    z0.k0_2(e, store.g().a())
                }
                // Both the success and the failure state are returned with true as the pair's
                // second value.
                return Pair(state, true)
            }
        }
    }
}
