/*
 * Holds the state of a suspended checkPurchaseOrder call, including an order id. When resumed it
 * stores the result, sets the sign bit of stateBits and calls checkPurchaseOrder again with a null
 * id, passing itself.
 */
package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ReceiveLoadContinuation extends ContinuationImpl {
    public String orderId;
    public Object result;
    public int stateBits;
    public final ReceiveViewModel viewModel;

    public ReceiveLoadContinuation(ReceiveViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.viewModel.checkPurchaseOrder(null, this);
    }
}
