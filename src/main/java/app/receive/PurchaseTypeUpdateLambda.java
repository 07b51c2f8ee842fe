/*
 * Saves one purchase type integer to AppDataStore, then copies the same value into the view
 * model's ReceiveViewState, with caseId choosing the key and the state field. create makes a new
 * instance that carries the same type, view model and caseId and ignores its first argument, and
 * invoke runs that instance's invokeSuspend once and returns Unit. The data store write comes
 * first, so the stored value is in place before the state changes.
 */
package app.receive;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AppDataStore;
import app.util.Preferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Case 0 stores the type as "purchase_type" and puts it into purchaseInSetting,
 * any other case stores it as "purchase_order_type" and puts it into purchaseOrderType.
 */
public final class PurchaseTypeUpdateLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * 0 selects the purchase_type path; create turns any other value into 1.
     */
    public final int caseId;

    /**
     * Value written both to the data store and to the state; it is fixed when the lambda is built.
     */
    public final int type;

    public final ReceiveViewModel viewModel;

    public PurchaseTypeUpdateLambda(int type, ReceiveViewModel receiveViewModel, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.type = type;
        this.viewModel = receiveViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (caseId) {
            case 0:
                ReceiveViewModel receiveViewModel = this.viewModel;
                return new PurchaseTypeUpdateLambda(this.type, receiveViewModel, continuation, 0);
            default:
                ReceiveViewModel receiveViewModel2 = this.viewModel;
                return new PurchaseTypeUpdateLambda(this.type, receiveViewModel2, continuation, 1);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0:
                // The first argument must be a CoroutineScope for the cast to pass, although
                // create does not use it.
                PurchaseTypeUpdateLambda lambda = (PurchaseTypeUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                PurchaseTypeUpdateLambda lambda2 = (PurchaseTypeUpdateLambda) create((CoroutineScope) obj, (Continuation) obj2);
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
                AtomicBoolean active = Preferences.loaded;
                AppDataStore.INSTANCE.getClass();
                AppDataStore.putInt("purchase_type", this.type);
                MutableStateFlow stateFlow = this.viewModel.getMutableStateFlow();
                int purchaseInSetting = this.type;
                // Retry until the state is swapped without a concurrent change.
                while (true) {
                    // The state is read again on each pass, so the copy is always built from the
                    // latest value.
                    Object value = stateFlow.getValue();
                    // Mask 1983 sets every bit except 64, so only purchaseInSetting takes the
                    // argument; the nulls and zeros passed for the other fields are ignored, and
                    // their values are kept from the current state.
                    if (stateFlow.compareAndSet(value, ReceiveViewState.copy((ReceiveViewState) value, null, null, null, null, null, null, purchaseInSetting, 0, 0, null, null, 1983))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                ResultKt.throwOnFailure(obj);
                AtomicBoolean active2 = Preferences.loaded;
                AppDataStore.INSTANCE.getClass();
                AppDataStore.putInt("purchase_order_type", this.type);
                MutableStateFlow stateFlow2 = this.viewModel.getMutableStateFlow();
                int purchaseOrderType = this.type;
                // Same retry as case 0: compareAndSet fails and the loop runs again if another
                // writer changed the state after getValue.
                while (true) {
                    Object value2 = stateFlow2.getValue();
                    // Mask 1919 sets every bit except 128, so only purchaseOrderType takes the new
                    // value; for example, a purchaseInSetting of 2 already in the state stays 2.
                    if (stateFlow2.compareAndSet(value2, ReceiveViewState.copy((ReceiveViewState) value2, null, null, null, null, null, null, 0, purchaseOrderType, 0, null, null, 1919))) {
                        return Unit.INSTANCE;
                    }
                }
        }
    }
}
