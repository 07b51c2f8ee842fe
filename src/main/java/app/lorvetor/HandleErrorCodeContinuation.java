/*
 * Holds the state of a suspended LorveTorViewModel.handleErrorCode call. When resumed,
 * invokeSuspend stores the value in result, flags label and calls handleErrorCode again with this
 * object, whose savedText and label carry the call's progress.
 */
package app.lorvetor;

import suspendimpl.ContinuationImpl;

public final class HandleErrorCodeContinuation extends ContinuationImpl {
    public String savedText;
    public Object result;
    public int label;
    public final LorveTorViewModel owner;

    public HandleErrorCodeContinuation(LorveTorViewModel lorveTorViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.owner = lorveTorViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks a resumed call
        this.label |= 0x80000000;
        return this.owner.handleErrorCode(null, this);
    }
}
