package app.warehouse;

import ja.ContinuationImpl;

public final class WarehouseDialogContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ScanCallback owner;

    public WarehouseDialogContinuation(ScanCallback scanCallback, ContinuationImpl continuation) {
        super(continuation);
        this.owner = scanCallback;
    }

    // Stores the result, marks the call as resumed and re-enters the suspending call.
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resume rather than a fresh call, so the resumed
        // call reuses this frame's state.
        this.label |= 0x80000000;
        return this.owner.handle(null, null, this);
    }
}
