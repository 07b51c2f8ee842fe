/*
 * Holds the result and label for a suspended WaveViewModel.checkBox call; on resume it stores the
 * result, sets the sign bit of label and calls checkBox on the same owner with null and itself.
 */
package app.wave;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WaveJumpContinuation extends ContinuationImpl {

    public final WaveViewModel owner;
    public int label;
    public Object result;
    public WaveJumpContinuation(WaveViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.checkBox(null, this);
    }
}
