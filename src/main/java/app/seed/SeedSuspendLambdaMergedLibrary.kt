package app.seed

// R8-merged library code moved out of SeedSuspendLambda.kt word for word: two lambdas of
// DataStore's internals (z0 is androidx.datastore.core). No project code calls them. Not compiled.

import kotlinx.coroutines.flow.FlowCollector

/**
 * The Boolean argument is ignored.
 */
val runAction: suspend (z0.a0_2, Boolean) -> Any? = { target, _ -> z0.a0_2.a(target) }

fun drainSource(source: z0.y_2): suspend FlowCollector<Any?>.(Throwable) -> Unit = { z0.y_2.b(source) }
