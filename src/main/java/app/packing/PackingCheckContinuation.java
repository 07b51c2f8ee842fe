/*
 * Saved suspend frame for AfterSaleViewModel.commitRegister: on resume it stores the result, marks
 * label and calls commitRegister again with itself.
 */
package app.packing;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PackingCheckContinuation extends ContinuationImpl {

    public final AfterSaleViewModel repository;

    public PackingMaterialState material;

    /**
     * Value or failure handed in when the suspended call resumes.
     */
    public Object result;

    public int label;

    public PackingCheckContinuation(AfterSaleViewModel this$0, ContinuationImpl continuation) {
        super(continuation);
        this.repository = this$0;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sign bit marks a resumed call for the suspend state machine.
        this.label |= 1 << 31;
        return this.repository.commitRegister(this);
    }
}
