/*
 * Continuation object for AfterSaleViewModel.submitAfterSale: on resume it stores the result, sets
 * the sign bit of stateFlags and calls submitAfterSale again with null arguments, false and
 * itself.
 */
package aftersale;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScanStateFlagContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public final AfterSaleViewModel owner;

   public ScanStateFlagContinuation(AfterSaleViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.owner.submitAfterSale(null, null, false, this);
   }
}
