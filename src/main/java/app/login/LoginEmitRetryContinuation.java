/*
 * Resumption object for PipelineStage.emit: invokeSuspend records the incoming value, raises the
 * sign bit of labelState and re-enters emit with a null value and this object.
 */
package app.login;

import app.seed.PipelineStage;

public final class LoginEmitRetryContinuation extends ja.c_2 {
    public Object result;
    public int labelState;
    public final PipelineStage collector;

    public LoginEmitRetryContinuation(PipelineStage pipelineStage, ha.d_2 continuation) {
        super(continuation);
        this.collector = pipelineStage;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelState |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
