/*
 * Saved state for a suspended CheckViewModel.onPackingScan call, holding only the resumed result
 * and the label.
 */
package app.check;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnPackingScanContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CheckViewModel owner;

    public OnPackingScanContinuation(CheckViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters onPackingScan with
        // both arguments null and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.onPackingScan(null, null, this);
    }
}
