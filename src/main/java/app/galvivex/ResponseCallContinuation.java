/*
 * Suspension frame for PickPackContext.responseCall. Besides the label and the resume value, it
 * holds a String in L$0 and a BaseResponse in L$1 across the suspension. On resumption it calls
 * responseCall with two nulls and itself.
 */
package app.galvivex;

import com.beldetra.pda.data.BaseResponse;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResponseCallContinuation extends ContinuationImpl {
    public String L$0;
    public BaseResponse L$1;
    public int label;
    public Object result;
    public final PickPackContext this$0;

    public ResponseCallContinuation(PickPackContext pickPackContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pickPackContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.responseCall(null, null, this);
    }
}
