package app.receive;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.receive.ReceiveFragment;

/** Case 0 reacts to a boolean change, any other case to an int change. */
public final class ReceiveLaunchLambda extends ja.h_2 implements sa.c_2 {

    public final int caseId;

    public final ReceiveFragment fragment;

    public ReceiveLaunchLambda(ReceiveFragment receiveFragment, ha.d_2 continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.fragment = receiveFragment;
    }

    @Override
    public final ha.d_2 create(Object obj, ha.d_2 continuation) {
        switch (caseId) {
            case 0:
                // caseId 0 stays 0; any other caseId becomes 1, which takes the same default
                // branches.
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
                // Unboxing throws NullPointerException on a null value; the value is otherwise
                // unused.
                bool.booleanValue();
                ReceiveLaunchLambda lambda = (ReceiveLaunchLambda) create(bool, (ha.d_2) obj2);
                da.o_2 unit = da.o_2.a;
                lambda.invokeSuspend(unit);
                return unit;
            default:
                // A null value fails here on intValue(); the int itself never reaches
                // invokeSuspend.
                int iIntValue = ((Number) obj).intValue();
                ha.d_2 continuation = (ha.d_2) obj2;
                ReceiveLaunchLambda lambda2 = (ReceiveLaunchLambda) create(Integer.valueOf(iIntValue), continuation);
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
                ReceiveViewModel receiveViewModel = this.fragment.getViewModel();
                q1.a_2 scope = u0_2.f(receiveViewModel);
                td.e_2 dispatcher = md.h0_2.a;
                // The sync is built with case 1 from this fragment's view model.
                md.y_2.q(scope, td.d_2.r, null, new PurchaseTypeSync(receiveViewModel, null, 1), 2);
                return da.o_2.a;
            default:
                w2.g_2.M(obj);
                // Any int change refreshes the whole UI by order type; the new value itself is not
                // passed on.
                ReceiveFragment.refreshUiByOrderType(this.fragment);
                return da.o_2.a;
        }
    }
}
