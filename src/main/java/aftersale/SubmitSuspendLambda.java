/*
 * A suspend block that writes $keyword into a copy of the view model's state, together with a new
 * empty item list, an adjusted reason type and isNoInfo set to TRUE, using a compare-and-set loop.
 * invoke builds a copy through create and runs it right away.
 */
package aftersale;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SubmitSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $keyword;
    public final AfterSaleViewModel owner;

    public SubmitSuspendLambda(AfterSaleViewModel afterSaleViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.owner = afterSaleViewModel;
        this.$keyword = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SubmitSuspendLambda(this.owner, this.$keyword, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SubmitSuspendLambda submitSuspendLambda = (SubmitSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        submitSuspendLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MutableStateFlow state = this.owner.state;
        Object value;
        ScanViewState current;
        ArrayList list;
        int reasonType;
        Boolean isNoInfo;
        // retry until the state is swapped atomically
        do {
            value = state.getValue();
            current = (ScanViewState) value;
            // The list is created inside the loop, so each retry offers a fresh one.
            list = new ArrayList<>();
            int previousType = current.afterSaleReasonType;
            // Reason type 2 (refusal) becomes 0, and any other value is kept; for example, 1 stays
            // 1. Once isNoInfo is TRUE the reason picker leaves out refusal, so index 2 would have
            // no entry.
            reasonType = previousType == 2 ? 0 : previousType;
            isNoInfo = Boolean.TRUE;
        } while (!state.compareAndSet(value, ScanViewState.copy$default(current, this.$keyword, list, null, 0, reasonType, false, isNoInfo, null, null, 936)));
        return Unit.INSTANCE;
    }
}
