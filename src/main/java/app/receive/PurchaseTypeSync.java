/*
 * Coroutine bodies that copy stored receive settings from AppDataStore into the view model's
 * state, in two variants chosen by kind. Kind 0 reads the order type and the order id type, and
 * reads the stored purchase type only when the view model's loading flag is true. The other kind
 * reads only the purchase type and writes 0 for the other two. In both variants the purchase type
 * falls back to 2 when the flag is false. The new state is written through a compare-and-set loop,
 * so a change that another writer makes in between is not overwritten.
 */
package app.receive;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.functions.Function2;
import app.util.AppDataStore;
import app.util.Preferences;
import kotlin.ResultKt;

public final class PurchaseTypeSync extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 restores all three stored settings; any other value restores only the purchase type.
     */
    public final int kind;
    public final ReceiveViewModel viewModel;

    public PurchaseTypeSync(ReceiveViewModel viewModel, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.kind;
        ReceiveViewModel receiveViewModel = this.viewModel;
        switch (i) {
            case 0:
                return new PurchaseTypeSync(receiveViewModel, continuation, 0);
            default:
                return new PurchaseTypeSync(receiveViewModel, continuation, 1);
        }
    }

    /**
     * Each call creates a fresh instance and runs its body with Unit; the body has no suspension
     * points, so it always completes in this call.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ((PurchaseTypeSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((PurchaseTypeSync) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = 2;
        Object current;
        switch (this.kind) {
            case 0:
                // Rethrows if the coroutine was resumed with a failure, before any state is read
                // or written.
                ResultKt.throwOnFailure(obj);
                ReceiveViewModel receiveViewModel = this.viewModel;
                AtomicBoolean loaded = Preferences.loaded;
                int purchaseOrderType = AppDataStore.getInt("purchase_order_type", 0);
                int purchaseType = 2;
                // Example: with the flag false the result is 2 whatever is stored; with the flag
                // true and nothing stored it is the default 3.
                if (!((Boolean) receiveViewModel.getLoadingFlag().getValue()).booleanValue()) {
                    purchaseType = 2;
                } else {
                    purchaseType = AppDataStore.getInt("purchase_type", 3);
                }
                int purchaseOrderIdType = AppDataStore.getInt("key_receive_purchase_order_id_type", 0);
                MutableStateFlow state = this.viewModel.getMutableStateFlow();
                // compareAndSet succeeds only if the state is still the value read by getValue, so
                // on a race the copy is rebuilt from the newer state and tried again.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, ReceiveViewState.copy((ReceiveViewState) current, null, null, null, null, null, null, purchaseType, purchaseOrderType, purchaseOrderIdType, null, null, 1599)));
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                ReceiveViewModel receiveViewModel2 = this.viewModel;
                // Same rule as kind 0: i stays 2 unless the loading flag is true, in which case
                // the stored purchase type (default 3) is used.
                if (((Boolean) receiveViewModel2.getLoadingFlag().getValue()).booleanValue()) {
                    AtomicBoolean loaded2 = Preferences.loaded;
                    i = AppDataStore.getInt("purchase_type", 3);
                }
                MutableStateFlow state2 = receiveViewModel2.getMutableStateFlow();
                // Here the order type and the order id type are written as 0 rather than read from
                // storage.
                do {
                    current = state2.getValue();
                } while (!state2.compareAndSet(current, ReceiveViewState.copy((ReceiveViewState) current, null, null, null, null, null, null, i, 0, 0, null, null, 1983)));
                return Unit.INSTANCE;
        }
    }
}
