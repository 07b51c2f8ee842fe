/*
 * Resume point for the view model's suspending handleSkuScan. invokeSuspend records the result,
 * sets the top bit of label and calls handleSkuScan again with null arguments and this object; L$0
 * and L$1 are typed as a SkuScanTask and a SkuItem.
 */
package aftersale;

import com.beldetra.pda.data.dto.SkuItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkuLoadContinuation extends ContinuationImpl {
    public SkuScanTask L$0;
    public SkuItem L$1;
    public Object result;
    public final AfterSaleViewModel this$0;
    public int label;

    public SkuLoadContinuation(AfterSaleViewModel afterSaleViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = afterSaleViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleSkuScan(null, null, null, this);
    }
}
