/*
 * Pairs an index with its seed info as a suspending two-argument function value.
 */
package app.seed

import com.beldetra.pda.data.dto.SeedInfo
import kotlinx.coroutines.flow.FlowCollector

val indexAndInfo: suspend (Int, SeedInfo) -> Pair<Int, SeedInfo> = { index, info -> Pair(index, info) }
