package app.receive;

/** Suspend state of {@link ReceiveViewModel#handleHostInput}. */
public final class HandleHostInputContinuation extends ja.c_2 {

    public j1.k0_2 host;

    public String text;

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleHostInputContinuation(ReceiveViewModel receiveViewModel, ja.c_2 continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the low bits of label intact and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the host and text fields are what handleHostInput can use.
        return this.viewModel.handleHostInput(null, null, this);
    }
}
