/*
 * Holds the state of a suspended LorveTorViewModel.loadTypeData call. When resumed, invokeSuspend
 * stores the value in result, flags label and re-enters loadTypeData with null and zero arguments,
 * passing this object as the continuation.
 */
package app.lorvetor;

import suspendimpl.ContinuationImpl;

public final class LoadTypeDataContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final LorveTorViewModel owner;

    public LoadTypeDataContinuation(LorveTorViewModel lorveTorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lorveTorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.loadTypeData(null, 0, null, null, this);
    }
}
