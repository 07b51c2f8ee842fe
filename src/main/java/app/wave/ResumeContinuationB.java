/*
 * Keeps finishPickWave's suspended state. invokeSuspend stores the result, sets the sign bit of
 * label, and calls finishPickWave again with this object.
 */
package app.wave;

import ja.c_2;

public final class ResumeContinuationB extends c_2 {
    public Object result;
    public int label;
    public final WaveViewModel owner;

    public ResumeContinuationB(WaveViewModel owner, c_2 continuation) {
        super(continuation);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.finishPickWave(this);
    }
}
