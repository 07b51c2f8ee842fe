package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Suspend state of {@link ReceiveViewModel#resolvePurchaseOrderId}. */
public final class HandleHostInputContinuation extends ContinuationImpl {

    public androidx.fragment.app.FragmentManager host;

    public String text;

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleHostInputContinuation(ReceiveViewModel receiveViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR leaves the low bits of label intact and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so the host and text fields are what resolvePurchaseOrderId can use.
        return this.viewModel.resolvePurchaseOrderId(null, null, this);
    }
}
