/*
 * Continuation for IntPreferenceMapper.emit; it stores the resumed result and the label across
 * suspensions.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PingContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final IntPreferenceMapper this$0;

    public PingContinuation(IntPreferenceMapper intPreferenceMapper, Continuation continuation) {
        super(continuation);
        this.this$0 = intPreferenceMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this object as a resumption, and emit is re-entered with a null value
        // and this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.emit(null, this);
    }
}
