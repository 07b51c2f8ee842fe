package app.receive;

import java.util.concurrent.atomic.AtomicBoolean;

import app.util.AppDataStore;
import app.util.Preferences;
import pd.b1_2;

/**
 * Case 0 stores the type as "purchase_type" and puts it into purchaseInSetting,
 * any other case stores it as "purchase_order_type" and puts it into purchaseOrderType.
 */
public final class PurchaseTypeUpdateLambda extends ja.h_2 implements sa.c_2 {

    public final int caseId;

    public final int type;

    public final ReceiveViewModel viewModel;

    public PurchaseTypeUpdateLambda(int type, ReceiveViewModel receiveViewModel, ha.d_2 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.type = type;
        this.viewModel = receiveViewModel;
    }

    /**
     * The coroutine argument is dropped; only type, view model and caseId carry over.
     */
    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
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
                PurchaseTypeUpdateLambda lambda = (PurchaseTypeUpdateLambda) create((md.w_2) obj, (ha.d_2) obj2);
                da.o_2 unit = da.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                PurchaseTypeUpdateLambda lambda2 = (PurchaseTypeUpdateLambda) create((md.w_2) obj, (ha.d_2) obj2);
                da.o_2 unit2 = da.o_2.a;
                lambda2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0:
                w2.g_2.M(obj);
                AtomicBoolean active = Preferences.active;
                AppDataStore.INSTANCE.getClass();
                // Storage is written before the state loop runs, so the stored and in-memory
                // values differ briefly.
                AppDataStore.putInt("purchase_type", this.type);
                b1_2 stateFlow = this.viewModel.viewState;
                int purchaseInSetting = this.type;
                // Retry until the state is swapped without a concurrent change.
                while (true) {
                    Object value = stateFlow.g();
                    // Mask 1983 is 2047 minus 64, so every field is kept except purchaseInSetting;
                    // the 0 for purchaseOrderType is ignored.
                    if (stateFlow.f(value, ReceiveViewState.copy((ReceiveViewState) value, null, null, null, null, null, null, purchaseInSetting, 0, 0, null, null, 1983))) {
                        return da.o_2.a;
                    }
                }
            default:
                w2.g_2.M(obj);
                AtomicBoolean active2 = Preferences.active;
                AppDataStore.INSTANCE.getClass();
                // This key is separate from "purchase_type", so the two settings never overwrite
                // each other.
                AppDataStore.putInt("purchase_order_type", this.type);
                b1_2 stateFlow2 = this.viewModel.viewState;
                int purchaseOrderType = this.type;
                // If f returns false the loop rereads g() and rebuilds the copy from that newer
                // state.
                while (true) {
                    Object value2 = stateFlow2.g();
                    // Mask 1919 is 2047 minus 128, so only purchaseOrderType is replaced; the 0
                    // for purchaseInSetting is ignored.
                    if (stateFlow2.f(value2, ReceiveViewState.copy((ReceiveViewState) value2, null, null, null, null, null, null, 0, purchaseOrderType, 0, null, null, 1919))) {
                        return da.o_2.a;
                    }
                }
        }
    }
}
