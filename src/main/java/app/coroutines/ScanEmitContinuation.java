/*
 * Resumption frame for MappedCollector.emit: it stores the resumed result, sets the label's sign
 * bit (label 1 becomes 0x80000001, low bits kept) and calls emit again with itself and a null
 * value.
 */
package app.coroutines;

public final class ScanEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastResult;
    public int continuationLabel;
    public final MappedCollector owner;

    public ScanEmitContinuation(MappedCollector collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
