/*
 * Continuation frame for TeldaRioViewModel.addExpressNumber. It keeps that method's two list
 * locals, last result and state label across a suspension. When resumed, it records the result and
 * re-enters the method with itself as the frame, so execution continues from the saved label.
 */
package app.teldario;

import coroutine.SuspendFrame;

import java.util.List;

public final class TeldaRioSuspendContinuation extends SuspendFrame {
    public List currentList;
    public List pendingList;
    public Object result;
    public int label;
    public final TeldaRioViewModel viewModel;

    public TeldaRioSuspendContinuation(TeldaRioViewModel viewModel, SuspendFrame completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the call as a resumption
        label |= 0x80000000;
        return viewModel.addExpressNumber(null, this);
    }
}
