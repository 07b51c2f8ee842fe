/*
 * Holds the paused state of CheckViewModel.submitCheckByLogistics, including the CheckData it
 * works on, so the call can resume after a suspension.
 */
package app.check;

import com.beldetra.pda.data.dto.CheckData;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CheckRepoContinuation extends ContinuationImpl {
   public CheckData checkData;
   public int label;
   public Object result;
   public final CheckViewModel owner;

   public CheckRepoContinuation(CheckViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The top bit of label marks a resume and tells submitCheckByLogistics to reuse this object.
      this.label |= 0x80000000;
      return this.owner.submitCheckByLogistics(this);
   }
}
