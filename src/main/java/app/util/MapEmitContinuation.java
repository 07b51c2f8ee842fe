/*
 * Resumes a suspended PipelineStage.emit. It records the resumed value, sets label's sign bit to
 * mark the re-entry as a resumption, and calls emit again with this continuation and a null value.
 */
package app.util;

import app.seed.PipelineStage;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class MapEmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final PipelineStage collector;

    public MapEmitContinuation(PipelineStage pipelineStage, Continuation continuation) {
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
