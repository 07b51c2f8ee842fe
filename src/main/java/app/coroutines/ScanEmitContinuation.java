package app.coroutines;

/**
 * Resume point for MappedCollector.emit. The sign bit on the label tells emit this is a resumed
 * call.
 */
public final class ScanEmitContinuation extends ja.c_2 {
    public Object lastResult;
    public int continuationLabel;
    public final MappedCollector owner;

    public ScanEmitContinuation(MappedCollector collector, ha.d_2 completion) {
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
