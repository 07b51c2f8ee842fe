/*
 * Resumes CombinedCollector.emit after it suspends. invokeSuspend stores the resumed value and
 * sets label's sign bit, which marks a resumption and not a fresh call. It then re-enters emit
 * with this continuation, and null as the value.
 */
package app.util;

import app.coroutines.CombinedCollector;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EmitContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final CombinedCollector collector;

    public EmitContinuation(CombinedCollector combinedCollector, Continuation continuation) {
        super(continuation);
        this.collector = combinedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit(null, this);
    }
}
