package app.seed

import com.beldetra.pda.data.dto.SeedInfo
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Boolean argument is ignored.
 */
val runAction: suspend (z0.a0_2, Boolean) -> Any? = { target, _ -> z0.a0_2.a(target) }

/**
 * Pairs the index with the info unchanged.
 */
val indexAndInfo: suspend (Int, SeedInfo) -> Pair<Int, SeedInfo> = { index, info -> Pair(index, info) }

fun drainSource(source: z0.y_2): suspend FlowCollector<Any?>.(Throwable) -> Unit = { z0.y_2.b(source) }
