/*
 * For CombinedCollector.emit: saves the resumed result, flags the label through its sign bit, and
 * re-enters emit with this continuation and a null value, returning whatever emit returns.
 */
package app.coroutines;

public final class ScanPairEmitContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastResult;
    public int continuationLabel;
    public final CombinedCollector owner;

    public ScanPairEmitContinuation(CombinedCollector collector, kotlin.coroutines.Continuation completion) {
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
