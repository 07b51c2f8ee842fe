package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@link ReceiveViewModel#submitReceive}. */
public final class HandleResultContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleResultContinuation(ReceiveViewModel receiveViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the low bits of label intact and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        // submitReceive gets null plus this object; result holds the value passed in.
        return this.viewModel.submitReceive(null, this);
    }
}
