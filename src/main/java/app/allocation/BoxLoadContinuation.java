/*
 * Continuation for AllocationBoxLoader.loadBoxes. invokeSuspend stores the resumed result, sets
 * the top bit of label and calls loadBoxes again, passing null as the first argument and this
 * object.
 */
package app.allocation;

import ja.ContinuationImpl;

// 协程挂起对象
public final class BoxLoadContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final AllocationBoxLoader owner;

    public BoxLoadContinuation(AllocationBoxLoader instance, ContinuationImpl completion) {
        super(completion);
        this.owner = instance;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.loadBoxes(null, this);
    }
}
