package app.coroutines;

import tasks.TaskHelper;

public final class SuspendDelayContinuation extends ja.c_2 {
    public Object lastResult;
    public int continuationLabel;

    public SuspendDelayContinuation(ha.d_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.lastResult = result;
        this.continuationLabel |= Integer.MIN_VALUE;
        // Re-enters awaitResult with this continuation. The label's sign bit tells it to continue
        // from the stored result.
        Object value = TaskHelper.awaitResult(null, this);
        // Suspended calls pass the marker through; finished ones are wrapped as a result
        return value == ia.a_2.COROUTINE_SUSPENDED ? value : new da.j_2(value);
    }
}
