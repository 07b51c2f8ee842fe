/*
 * Carries a suspended refresh(false, ...) call on a HomeViewModel. When resumed, it stores the
 * result, sets the top bit of label and calls refresh again with itself.
 */
package app.home;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WarehouseContinuation extends ContinuationImpl {
    public final HomeViewModel owner;
    public int label;
    public Object result;

    public WarehouseContinuation(HomeViewModel homeViewModel, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = homeViewModel;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= 0x80000000;
        Object withContext = this.owner.refresh(false, this);
        // A suspension marker is passed through unchanged, and any other result is wrapped before
        // it is returned.
        return withContext == CoroutineSingletons.COROUTINE_SUSPENDED ? withContext : new da.j_2(withContext);
    }
}
