/*
 * Continuation frame that re-enters a PipelineStage's emit after a suspension. It keeps the
 * resumed result and the state label between calls.
 */
package app.list;

import app.seed.PipelineStage;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public Object result;
    public final PipelineStage collector;
    public int label;

    public ResultContinuation(PipelineStage collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        // Emit is re-entered with a null value. The resumed state lives in this frame, not in the
        // argument.
        return this.collector.emit(null, this);
    }
}
