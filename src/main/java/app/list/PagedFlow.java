/*
 * Wraps a MutableStateFlow as a Flow whose collection runs through a PipelineStage built around
 * the downstream collector. The kind field chooses which stage code that PipelineStage receives.
 */
package app.list;

import app.seed.PipelineStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class PagedFlow implements Flow {
    public final int kind;
    public final MutableStateFlow source;

    public PagedFlow(MutableStateFlow mutableState, int kind) {
        this.kind = kind;
        this.source = mutableState;
    }

    @Override // kotlinx.coroutines.flow.Flow
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // Kind 0 maps to stage code 1, kind 1 to 20 and kind 2 to 21. Any other kind maps to 22;
        // for example, kind 5 falls to default and uses 22.
        switch (this.kind) {
            case 0:
                this.source.collect(new PipelineStage(flowCollector, 1), continuation);
                // Collecting a StateFlow never completes normally, so each branch reports
                // suspension after starting the collection instead of returning a result.
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 1:
                this.source.collect(new PipelineStage(flowCollector, 20), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            case 2:
                this.source.collect(new PipelineStage(flowCollector, 21), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
            default:
                this.source.collect(new PipelineStage(flowCollector, 22), continuation);
                return CoroutineSingletons.COROUTINE_SUSPENDED;
        }
    }
}
