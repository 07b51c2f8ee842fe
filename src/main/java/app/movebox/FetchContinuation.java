/*
 * Saved coroutine state for MoveBoxViewModel.moveItem. label holds the suspend point, and result
 * holds the resume value.
 */
package app.movebox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FetchContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MoveBoxViewModel outer;

    public FetchContinuation(MoveBoxViewModel moveBoxViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = moveBoxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        // On resume, moveItem is re-entered with null for both leading arguments and this object
        // as its continuation.
        return this.outer.moveItem(null, null, this);
    }
}
