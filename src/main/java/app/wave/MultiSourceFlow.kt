/*
 * Adapts several kinds of source to a single Flow: the kind number fixed at construction selects
 * how collect reads the source, which is cast to the type that kind expects.
 */
package app.wave

import app.seed.FlowWrapper
import app.seed.PipelineStage as ForwardingCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class MultiSourceFlow(val kind: Int, val source: Any?) : Flow<Any?>  {

    /**
     * Wraps a suspend block as kind 4.
     */
    constructor(block: suspend (FlowCollector<Any?>) -> Unit) : this(4, block)

    suspend override fun collect(collector: FlowCollector<Any?>) {
        when (kind) {
            0 -> {
                val banner = source as FlowWrapper
                banner.collect(ForwardingCollector(collector, 6))
            }
            1 -> {
                val calendar = source as FlowWrapper
                calendar.collect(ForwardingCollector(collector, 8))
            }
            2 -> {
                val chips = source as Array<*>
                // Emits the array elements in order; an empty array emits nothing.
                for (item in chips) {
                    collector.emit(item)
                }
            }
            3 -> {
                val picker = source
                collector.emit(picker)
            }
            4 -> {
                val block = source as suspend (FlowCollector<Any?>) -> Unit
                // Runs the block through a safe collector, which is released afterwards
                flow(block).collect(collector)
            }
            5 -> {
                val renderer = source as MultiSourceFlow
                renderer.collect(ForwardingCollector(collector, 19))
            }
            else -> {
                val generic = source as Flow<Any?>
                generic.collect(ForwardingCollector(collector, 23))
            }
        }
    }
}
