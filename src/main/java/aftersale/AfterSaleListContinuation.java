/*
 * Continuation object for AfterSaleViewModel.loadAfterSaleList: it keeps the resumed result and
 * flags, and on resume calls that method again with a null argument and itself.
 */
package aftersale;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfterSaleListContinuation extends ContinuationImpl {
   public String query;
   public Object result;
   public int stateFlags;
   public final AfterSaleViewModel this$0;

   public AfterSaleListContinuation(AfterSaleViewModel viewModel, ContinuationImpl completion) {
      super(completion);
      this.this$0 = viewModel;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.this$0.loadAfterSaleList(null, this);
   }
}
