/*
 * Holds the result and label for a suspended PipelineStage.emit call; on resume it stores the
 * result, sets the sign bit of label and calls emit again on the same collector, passing null and
 * itself.
 */
package app.wave;

import app.seed.PipelineStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {

    public final PipelineStage collector;
    public int label;
    public Object result;
    public FlowEmitContinuation(PipelineStage collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
