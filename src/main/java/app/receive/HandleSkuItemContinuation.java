package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.beldetra.pda.data.dto.SkuItem;

/** Suspend state of {@link ReceiveViewModel#selectSkuItem}. */
public final class HandleSkuItemContinuation extends ContinuationImpl {

    public kotlin.jvm.functions.Function2 uiUpdate;

    public ReceiveViewState state;

    public SkuItem skuItem;

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleSkuItemContinuation(ReceiveViewModel receiveViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits of label, so the step number survives while the sign bit is
        // raised.
        this.label |= Integer.MIN_VALUE;
        // selectSkuItem gets three null arguments here, so only this object's fields can carry
        // values into it.
        return this.viewModel.selectSkuItem(null, null, null, this);
    }
}
