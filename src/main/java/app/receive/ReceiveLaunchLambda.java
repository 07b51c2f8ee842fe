/*
 * Suspend lambda tied to the receive fragment that does one of two jobs, chosen by caseId: case 0
 * starts PurchaseTypeSync in the view model scope on the IO dispatcher, and any other case calls
 * the fragment's refreshUiByOrderType. invoke casts the incoming value, creates a fresh instance
 * and runs its invokeSuspend once, returning Unit. The value itself never reaches the body, so
 * only its arrival matters.
 */
package app.receive;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.beldetra.pda.ui.page.receive.ReceiveFragment;

/** Case 0 reacts to a boolean change, any other case to an int change. */
public final class ReceiveLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public final int caseId;

    public final ReceiveFragment fragment;

    public ReceiveLaunchLambda(ReceiveFragment receiveFragment, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.fragment = receiveFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any caseId other than 0 is turned into 1, which still takes the default branch.
        switch (caseId) {
            case 0:
                return new ReceiveLaunchLambda(this.fragment, continuation, 0);
            default:
                return new ReceiveLaunchLambda(this.fragment, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                Boolean bool = (Boolean) obj;
                // Unboxing here makes a null value throw NullPointerException before any work
                // starts.
                bool.booleanValue();
                ReceiveLaunchLambda lambda = (ReceiveLaunchLambda) create(bool, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                // Any Number is accepted and truncated by intValue, e.g. 2.7 becomes 2, but
                // invokeSuspend never reads the result.
                int iIntValue = ((Number) obj).intValue();
                Continuation continuation = (Continuation) obj2;
                ReceiveLaunchLambda lambda2 = (ReceiveLaunchLambda) create(Integer.valueOf(iIntValue), continuation);
                Unit unit2 = Unit.INSTANCE;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ReceiveViewModel receiveViewModel = this.fragment.getViewModel();
                CoroutineScope scope = ViewModelKt.getViewModelScope(receiveViewModel);
                // launch returns at once; the sync runs later and is cancelled with the view model
                // scope, not with the fragment.
                BuildersKt.launch(scope, Dispatchers.getIO(), CoroutineStart.DEFAULT, new PurchaseTypeSync(receiveViewModel, null, 1));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.fragment.refreshUiByOrderType();
                return Unit.INSTANCE;
        }
    }
}
