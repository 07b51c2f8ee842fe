/*
 * Resume point for a PipelineStage's emit. invokeSuspend stores the result, sets the top bit of
 * label and calls owner.emit again with a null value and this object as the continuation.
 */
package aftersale;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import app.seed.PipelineStage;

public final class SkuTotalsEmitContinuation extends ContinuationImpl {
    public int label;
    public final PipelineStage owner;
    public Object result;

    public SkuTotalsEmitContinuation(PipelineStage pipelineStage, Continuation continuation) {
        super(continuation);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
