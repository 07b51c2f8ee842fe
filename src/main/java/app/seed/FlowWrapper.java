/*
 * Relays an upstream flow to a caller's collector through a PipelineStage whose variant code is
 * chosen by this wrapper's mode, so one class serves twelve stage variants. collect builds a fresh
 * stage around the given collector on each call and starts upstream collection with the caller's
 * continuation. It returns either Unit when upstream finished without suspending, or the
 * suspension marker so the coroutine machinery resumes it later. No state is shared between
 * collections apart from the two final fields.
 */
package app.seed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

// Each state wraps the downstream collector in a differently configured PipelineStage.
public final class FlowWrapper implements Flow {
    /**
     * Mode picks the stage code: 0..10 map to 0, 2, 3, 4, 7, 9, 10, 11, 12, 15, 16, and any other
     * value to 17; for example state 4 builds PipelineStage(collector, 7).
     */
    public final int state;
    /**
     * Source flow; each collect call subscribes to it once with a new stage.
     */
    public final Flow upstream;

    public FlowWrapper(Flow flow, int i) {
        this.state = i;
        this.upstream = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object collect;
        // Zero here is only used as the stage code for mode 0.
        int i = 0;
        // Kept so a non-suspended result is normalized to Unit rather than leaking upstream's
        // return value.
        Unit unit = Unit.INSTANCE;
        switch (this.state) {
            case 0:
                PipelineStage pipelineStage = new PipelineStage(flowCollector, i);
                collect = this.upstream.collect(pipelineStage, continuation);
                // COROUTINE_SUSPENDED must be passed back unchanged so the caller suspends and is
                // resumed through the continuation; any other value means upstream completed
                // synchronously.
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 1:
                PipelineStage pipelineStage2 = new PipelineStage(flowCollector, 2);
                collect = this.upstream.collect(pipelineStage2, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 2:
                PipelineStage pipelineStage3 = new PipelineStage(flowCollector, 3);
                collect = this.upstream.collect(pipelineStage3, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 3:
                PipelineStage pipelineStage4 = new PipelineStage(flowCollector, 4);
                collect = this.upstream.collect(pipelineStage4, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 4:
                PipelineStage pipelineStage5 = new PipelineStage(flowCollector, 7);
                collect = this.upstream.collect(pipelineStage5, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 5:
                PipelineStage pipelineStage6 = new PipelineStage(flowCollector, 9);
                collect = this.upstream.collect(pipelineStage6, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 6:
                PipelineStage pipelineStage7 = new PipelineStage(flowCollector, 10);
                collect = this.upstream.collect(pipelineStage7, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 7:
                PipelineStage pipelineStage8 = new PipelineStage(flowCollector, 11);
                collect = this.upstream.collect(pipelineStage8, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 8:
                PipelineStage pipelineStage9 = new PipelineStage(flowCollector, 12);
                collect = this.upstream.collect(pipelineStage9, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 9:
                PipelineStage pipelineStage10 = new PipelineStage(flowCollector, 15);
                collect = this.upstream.collect(pipelineStage10, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            case 10:
                PipelineStage pipelineStage11 = new PipelineStage(flowCollector, 16);
                collect = this.upstream.collect(pipelineStage11, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
            // Reached for any state outside 0..10, including negatives, and uses stage code 17.
            default:
                PipelineStage pipelineStage12 = new PipelineStage(flowCollector, 17);
                collect = this.upstream.collect(pipelineStage12, continuation);
                if (collect != CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return unit;
                }
                return collect;
        }
    }
}
