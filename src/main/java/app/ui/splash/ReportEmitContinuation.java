/*
 * Resumption frame for PipelineStage.emit: the resumed result lands in lastResult,
 * Integer.MIN_VALUE is ORed into the label so its low bits survive, and emit is called again with
 * null and this frame.
 */
package app.ui.splash;

import app.seed.PipelineStage;

public final class ReportEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastResult;
    public int continuationLabel;
    public final PipelineStage owner;

    public ReportEmitContinuation(PipelineStage pipelineStage, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
