/*
 * Saved suspend frame for AfterSaleViewModel.addPackingMaterial: on resume it stores the result,
 * marks label and calls the method again with itself.
 */
package app.packing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PackingFetchContinuation extends ContinuationImpl {

    public final AfterSaleViewModel repository;

    /**
     * Value or failure handed in when the suspended call resumes.
     */
    public Object result;

    public int label;

    public PackingFetchContinuation(AfterSaleViewModel this$0, ContinuationImpl continuation) {
        super(continuation);
        this.repository = this$0;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspend state machine.
        this.label |= Integer.MIN_VALUE;
        // Both regular arguments are passed as null on this resume path.
        return this.repository.addPackingMaterial(null, null, this);
    }
}
