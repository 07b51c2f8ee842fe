package app.receive;

/** Suspend state of {@link ReceiveViewModel#handleScan}. */
public final class HandleScanContinuation extends ja.c_2 {

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleScanContinuation(ReceiveViewModel receiveViewModel, ja.c_2 continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the low bits of label intact and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        // handleScan gets null plus this object; result holds the value passed in.
        return this.viewModel.handleScan(null, this);
    }
}
