/*
 * Suspension frame for PickPackContext.sequence. Across each suspension it keeps a ta.q_2 in L$0,
 * an Iterator in L$1 and a SkuItem in L$2, along with the label and the resume value. On
 * resumption it calls sequence again with only itself.
 */
package app.galvivex;

import com.beldetra.pda.data.dto.SkuItem;
import java.util.Iterator;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SkuSequenceContinuation extends ContinuationImpl {
    public ta.q_2 L$0;
    public Iterator L$1;
    public SkuItem L$2;
    public int label;
    public Object result;
    public final PickPackContext this$0;

    public SkuSequenceContinuation(PickPackContext pickPackContext, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = pickPackContext;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // flag the continuation as resumed before re-entering the state machine
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sequence(this);
    }
}
