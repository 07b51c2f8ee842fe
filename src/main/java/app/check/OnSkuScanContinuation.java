/*
 * Saved state for a suspended CheckViewModel.onSkuScan call, keeping the scanned code and its
 * timestamp across suspension.
 */
package app.check;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OnSkuScanContinuation extends ContinuationImpl {
    public String code;
    public long timestamp;
    public Object result;
    public int label;
    public final CheckViewModel owner;

    public OnSkuScanContinuation(CheckViewModel owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping its lower bits, then re-enters onSkuScan with null
        // arguments and this object.
        this.label |= Integer.MIN_VALUE;
        return owner.onSkuScan(null, null, this);
    }
}
