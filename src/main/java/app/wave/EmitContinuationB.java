/*
 * Keeps the suspended state of a PipelineStage.emit call. invokeSuspend records the result, sets
 * the sign bit of label, and calls emit again with this object.
 */
package app.wave;

import app.seed.PipelineStage;

import ha.d_2;

import ja.c_2;

public final class EmitContinuationB extends c_2 {
    public Object result;
    public int label;
    public final PipelineStage flow;

    public EmitContinuationB(PipelineStage flow, d_2 continuation) {
        super(continuation);
        this.flow = flow;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.flow.emit((Object)null, this);
    }
}
