/*
 * Holds the state of a suspended addNewPackItems call in its fields: two quantities, the last
 * result and stateBits. When resumed it stores the result, sets the sign bit of stateBits and
 * calls addNewPackItems again, passing itself.
 */
package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QtyCalcContinuation extends ContinuationImpl {
    public double inOutQty;
    public double qty;
    public Object result;
    public int stateBits;
    public final ReceiveViewModel viewModel;

    public QtyCalcContinuation(ReceiveViewModel viewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        return this.viewModel.addNewPackItems(0.0d, 0.0d, this);
    }
}
