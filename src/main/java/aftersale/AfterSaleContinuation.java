/*
 * Resume point for the fragment's suspending submit. invokeSuspend stores the result, sets the top
 * bit of label and calls submit again with this object; L$0 and L$1 are two String slots.
 */
package aftersale;

import com.beldetra.pda.ui.page.after_sale.AfterSaleFragment;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfterSaleContinuation extends ContinuationImpl {
    public String L$0;
    public String L$1;
    public Object result;
    public int label;
    public final AfterSaleFragment this$0;

    public AfterSaleContinuation(AfterSaleFragment afterSaleFragment, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = afterSaleFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.submit(this);
    }
}
