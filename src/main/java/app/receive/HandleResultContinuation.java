package app.receive;

/** Suspend state of {@link ReceiveViewModel#handleResult}. */
public final class HandleResultContinuation extends ja.c_2 {

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleResultContinuation(ReceiveViewModel receiveViewModel, ja.c_2 continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the low bits of label intact and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        // handleResult gets null plus this object; result holds the value passed in.
        return this.viewModel.handleResult(null, this);
    }
}
