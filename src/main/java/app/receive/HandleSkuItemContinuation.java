package app.receive;

import com.beldetra.pda.data.dto.SkuItem;

/** Suspend state of {@link ReceiveViewModel#handleSkuItem}. */
public final class HandleSkuItemContinuation extends ja.c_2 {

    public ReceiveUiUpdate uiUpdate;

    public ReceiveViewState state;

    public SkuItem skuItem;

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public HandleSkuItemContinuation(ReceiveViewModel receiveViewModel, ja.c_2 continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits of label, so the step number survives while the sign bit is
        // raised.
        this.label |= Integer.MIN_VALUE;
        // handleSkuItem gets three null arguments here, so only this object's fields can carry
        // values into it.
        return this.viewModel.handleSkuItem(null, null, null, this);
    }
}
