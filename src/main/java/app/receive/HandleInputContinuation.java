package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@link ReceiveViewModel#fetchBinDetail}. */
public final class HandleInputContinuation extends ContinuationImpl {

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleInputContinuation(ReceiveViewModel receiveViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the low bits of label intact and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        // fetchBinDetail gets null plus this object; result holds the value passed in.
        return this.viewModel.fetchBinDetail(null, this);
    }
}
