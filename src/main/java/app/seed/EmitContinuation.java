/*
 * Resume frame for PipelineStage.emit, holding its label, the value delivered on resume and the
 * stage it re-enters.
 */
package app.seed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public int label;
    public final PipelineStage flow;
    public Object result;

    public EmitContinuation(PipelineStage pipelineStage, Continuation continuation) {
        super(continuation);
        this.flow = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumed call, following the Kotlin coroutine convention.
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit(null, this);
    }
}
