/*
 * Saved coroutine state for MoveBoxViewModel.submitMoveBox. label records where it suspended, and
 * result holds the value it is resumed with.
 */
package app.movebox;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ExecuteContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final MoveBoxViewModel outer;

    public ExecuteContinuation(MoveBoxViewModel moveBoxViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.outer = moveBoxViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label |= 0x80000000;
        // Resuming re-enters submitMoveBox with this object, which carries the stored label and
        // result.
        return this.outer.submitMoveBox(this);
    }
}
