/*
 * Continuation carrying result and label for LogoutViewModel.logout. On resumption, invokeSuspend
 * saves the value, sets label's top bit and re-enters logout with this same object.
 */
package app.session;

public final class SuspendContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final LogoutViewModel owner;
    public SuspendContinuation(LogoutViewModel logoutViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = logoutViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return owner.logout(this);
    }
}
