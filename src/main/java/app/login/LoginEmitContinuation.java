/*
 * Holds the resumed value and label flags for PipelineStage.emit; when resumed it stores the
 * value, sets the top bit of labelState and calls emit again with null and itself.
 */
package app.login;

import app.seed.PipelineStage;

public final class LoginEmitContinuation extends ja.c_2 {
    public Object result;
    public int labelState;
    public final PipelineStage collector;

    public LoginEmitContinuation(PipelineStage pipelineStage, ha.d_2 continuation) {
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
