/*
 * Continuation object for PipelineStage.emit: on resume it stores the result, sets the sign bit of
 * stateFlags and calls emit again with a null value and itself.
 */
package aftersale;

import app.seed.PipelineStage;

import coroutines.Continuation;
import coroutines.impl.ContinuationImpl;

public final class FlowEmitContinuation extends ContinuationImpl {
   public Object result;
   public int stateFlags;
   public final PipelineStage collector;

   public FlowEmitContinuation(PipelineStage collector, Continuation completion) {
      super(completion);
      this.collector = collector;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.stateFlags |= Integer.MIN_VALUE;
      return this.collector.emit(null, this);
   }
}
