package app.receive;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.beldetra.pda.data.dto.SkuItem;

/** Suspend state of {@link ReceiveViewModel#fetchSkuInfo}. */
public final class LoadSkuItemContinuation extends ContinuationImpl {

    public String input;

    public SkuItem skuItem;

    public Object result;

    public int label;

    public final ReceiveViewModel viewModel;

    public LoadSkuItemContinuation(ReceiveViewModel receiveViewModel, ContinuationImpl continuation) {
        super(continuation);
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR keeps the low bits of label, so the step number survives the raised sign bit.
        this.label |= Integer.MIN_VALUE;
        // Both arguments are null, so input and skuItem in this object are what fetchSkuInfo can
        // see.
        return this.viewModel.fetchSkuInfo(null, null, this);
    }
}
