/*
 * Suspension frame for PickPackContext.lookup: it keeps the label and the value it is resumed
 * with, and on resumption it calls lookup again with null for the three other arguments and itself
 * as the continuation.
 */
package app.galvivex;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GalviVexLookupContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final PickPackContext this$0;

    public GalviVexLookupContinuation(PickPackContext pickPackContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pickPackContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.lookup(null, null, null, this);
    }
}
