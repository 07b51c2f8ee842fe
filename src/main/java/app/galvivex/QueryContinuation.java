/*
 * Suspension frame for PickPackContext.query: it keeps the label and the value it is resumed with,
 * and on resumption it calls query again with null for the other argument and itself as the
 * continuation.
 */
package app.galvivex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class QueryContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PickPackContext this$0;

    public QueryContinuation(PickPackContext pickPackContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pickPackContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.query(null, this);
    }
}
