/*
 * Continuation for AllocationBoxLoader.refreshBoxes. invokeSuspend stores the resumed result, sets
 * the top bit of label and calls refreshBoxes again with this object.
 */
package app.allocation;

import ja.ContinuationImpl;

// 协程挂起对象
public final class BoxRefreshContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AllocationBoxLoader owner;

    public BoxRefreshContinuation(AllocationBoxLoader instance, ContinuationImpl completion) {
        super(completion);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.refreshBoxes(this);
    }
}
