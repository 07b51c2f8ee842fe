// R8 merged these library bodies into app.seed.UiActionContinuation: zoomimage state collection
// (variants 4, 9, 13), the paging RemoteMediator initialize default (14) and a paging source load
// (the else branch), a kotlinx Flow.map collect (6; the after-sale list itself is observed by
// AfterSaleFragment through observeState) and a method-channel call (11). They are moved here word for word and stay out of the build: they reach
// library internals that no public API offers, and no project code builds these variants.
package app.seed

import androidx.lifecycle.a1_2
import androidx.paging.RemoteMediator
import app.common.ValueCollector
import app.bridge.EventManager
import app.data.DataHolder
import app.event.EventEmitter
import app.event.EventHandler
import app.state.FlowBundle
import app.watch.StateWatcher
import com.github.panpf.zoomimage.ZoomImageView
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.merge
import app.seed.PipelineStage as ForwardingCollector

internal class UiActionContinuationMergedLibrary(private val variant: Int, private val target: Any?) {

    suspend operator fun invoke(input: Any?): Any? {
        when (variant) {
            4 -> {
                val logger = target as ZoomImageView
                // Collecting suspends here until the flow completes or the coroutine is cancelled.
                // The same holds for the other collect branches.
                logger.zoomable.Q.collect(ValueCollector(1, logger))
            }

            9 -> {
                val viewModel = target as a1_2
                val vm = viewModel.t as FlowBundle
                val combined = merge(vm.first, vm.second, vm.third, vm.fourth)
                combined.collect(ValueCollector(2, viewModel))
            }

            6 -> {
                val emitter = target as EventEmitter
                emitter.events.collect(ForwardingCollector(EventHandler(emitter), 5))
            }

            11 -> {
                val eventManager = target as EventManager
                eventManager.channel.invokeMethod("onActionDown")
            }

            13 -> {
                val obj = target as StateWatcher
                obj.updates.collect(ValueCollector(4, obj))
            }

            14 -> {
                @Suppress("UNCHECKED_CAST")
                val collector = input as FlowCollector<Boolean>
                // No initialize action is requested here, so the emitted flag is false
                val action: RemoteMediator.InitializeAction? = null
                collector.emit(action == RemoteMediator.InitializeAction.LAUNCH_INITIAL_REFRESH)
            }

            else -> {
                // This branch handles every variant outside 0 to 14.
                val binder = target as DataHolder
                return binder.source.load()
            }
        }
        return Unit
    }
}
