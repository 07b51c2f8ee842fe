/*
 * A second resumption frame for MappedCollector.emit: the resumed result goes to lastResult,
 * Integer.MIN_VALUE is ORed into the label, and emit is re-entered with null and this frame.
 */
package app.coroutines;

public final class ScanEmitRetryContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object lastResult;
    public int continuationLabel;
    public final MappedCollector owner;

    public ScanEmitRetryContinuation(MappedCollector collector, kotlin.coroutines.Continuation completion) {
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
