/*
 * Resumes a suspended PipelineStage.emit. The resumed value is kept in result, and label's sign
 * bit marks the re-entry as a resumption. emit is then called again with this continuation and a
 * null value.
 */
package app.util;

import app.seed.PipelineStage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FilterEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PipelineStage collector;

    public FilterEmitContinuation(PipelineStage pipelineStage, Continuation continuation) {
        super(continuation);
        this.collector = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
