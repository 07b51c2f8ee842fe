/*
 * Saved state for a suspended CheckViewModel.fetchWave call, with skuId kept across the suspension
 * point.
 */
package app.check;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchWaveContinuation extends ContinuationImpl {
    public String skuId;
    public Object result;
    public int label;
    public final CheckViewModel owner;

    public FetchWaveContinuation(CheckViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, before re-entering fetchWave with a
        // null argument and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.fetchWave(null, this);
    }
}
