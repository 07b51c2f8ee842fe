package app.seed

// R8-merged library code and branches on classes that are missing, moved out of PipelineStage word
// for word: kinds 2 and 18 (a resolver keyed by URL or session key), 19 (the warehouse flow
// wrappers) and the DataStore state branch (else), with the session-request constructor. Not
// compiled.

import app.network.Resolver
import app.network.UrlKey
import app.packing.PackingMaterialLazyProvider
import app.pda.async.MultiTaskSuspendLambda
import app.session.SessionKeys
import app.session.SessionRequest
import app.session.SessionRequestFlow
import app.wave.MultiSourceFlow
import app.warehouse.WarehouseCallback
import app.warehouse.WarehouseFlow
import app.warehouse.WarehouseFlowInput
import kotlinx.coroutines.flow.FlowCollector

/**
 * One collector class backs many flow operators, and kind picks the mapping or filter applied to
 * each value. Any kind not listed falls through to the DataStore branch at the end. Each branch
 * casts value to the type it expects, so a value of another type throws ClassCastException.
 */
class PipelineStageMergedLibrary(
    val downstream: FlowCollector<Any?>,
    val kind: Int,
) : FlowCollector<Any?> {

    // Collector of the session request flow; the source itself is not kept.
    constructor(downstream: FlowCollector<Any?>, source: SessionRequestFlow) : this(downstream, 18)

    override suspend fun emit(value: Any?) {
        when (kind) {
            2 -> {
                val resolver = value as Resolver
                val key = UrlKey("https://g.beldetra.com")
                val resolved = resolver.resolve(key)
                downstream.emit(resolved)
            }
            18 -> {
                val resolver = value as Resolver
                val raw = resolver.resolve(SessionKeys.sessionKey)
                // The cast fails if the resolver returns a non-String. A null session still
                // produces a request.
                val session = raw as String?
                val request = SessionRequest(session)
                downstream.emit(request)
            }
            19 -> {
                val input = value as WarehouseFlowInput
                val source = input.source
                val sourceFlow = source.flow
                val multiSourceFlow = sourceFlow as MultiSourceFlow
                // The callback wraps the flow returned with the start action, not the raw source,
                // so the two wrappers apply in this order. The cast above throws if the source
                // flow is not a MultiSourceFlow.
                val startAction = MultiTaskSuspendLambda(11, null, input)
                val startedFlow = pd.p_2(startAction, multiSourceFlow)
                val callback = WarehouseCallback(input, null)
                val completedFlow = pd.n_2(startedFlow, callback)
                val upstream = input.upstream
                val scope = upstream.scope
                val handler = upstream.handler
                val provider = PackingMaterialLazyProvider(2, input)
                val warehouseFlow = WarehouseFlow(completedFlow, scope, handler, provider)
                downstream.emit(warehouseFlow)
            }
            else -> {
                // Unwraps a DataStore state: only data values are passed downstream.
                val state = value as z0.p0_2
                when (state) {
                    is z0.k0_2 -> throw state.b
                    is z0.d_2 -> {
                        val data = state.b
                        downstream.emit(data)
                    }
                    is z0.i0_2,
                    is z0.q0_2 -> {
                        throw IllegalStateException(
                            "This is a bug in DataStore. Please file a bug at: " +
                            "https://issuetracker.google.com/issues/new?component=907884&template=1466542"
                        )
                    }
                    else -> throw com.google.android.gms.internal.measurement.n6_2(0)
                }
            }
        }
    }
}
