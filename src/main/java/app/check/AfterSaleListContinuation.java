/*
 * Holds the paused state of CheckViewModel.submitCheckByWave so that the call can resume where it
 * stopped. Its list, resp, timestamp and count fields keep that call's values across a suspension.
 */
package app.check;

import com.beldetra.pda.data.dto.CheckResp;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AfterSaleListContinuation extends ContinuationImpl {
   public ArrayList list;
   public final CheckViewModel owner;
   public CheckResp resp;
   public Object result;
   public long timestamp;
   public int count;
   public int index;

   public AfterSaleListContinuation(CheckViewModel owner, ContinuationImpl completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the top bit marks this object as a resume, so submitCheckByWave continues from the
      // saved step instead of treating it as a new caller.
      this.index |= 0x80000000;
      return this.owner.submitCheckByWave(null, 0L, this);
   }
}
