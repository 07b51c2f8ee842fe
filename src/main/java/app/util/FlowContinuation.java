/*
 * Continuation object for the suspension of ConditionalEmitter.emit; it carries the resumed result
 * and the label across suspensions.
 */
package app.util;

import app.coroutines.ConditionalEmitter;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final ConditionalEmitter this$0;

    public FlowContinuation(ConditionalEmitter conditionalEmitter, Continuation continuation) {
        super(continuation);
        this.this$0 = conditionalEmitter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as being resumed, so emit can continue from the
        // saved label instead of starting afresh. emit is re-entered with a null value and this
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
