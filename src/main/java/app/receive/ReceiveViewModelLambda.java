package app.receive;

import androidx.lifecycle.x0;

import com.beldetra.pda.ui.page.receive.ReceiveFragment;

import s1.h_2;

public final class ReceiveViewModelLambda extends ta.k_2 implements sa.a_2 {

    public final int caseId;

    public final ReceiveFragment fragment;

    public final da.l_2 backStackEntry;

    public ReceiveViewModelLambda(ReceiveFragment receiveFragment, da.l_2 backStackEntry, int caseId) {
        super(0);
        this.caseId = caseId;
        this.fragment = receiveFragment;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        // Both cases are identical; backStackEntry.getValue() is read on each call, not when the
        // lambda is built.
        switch (caseId) {
            case 0:
                return h6.b_2.f(this.fragment.M(), (x0) ((h_2) this.backStackEntry.getValue()).x.m);
            default:
                return h6.b_2.f(this.fragment.M(), (x0) ((h_2) this.backStackEntry.getValue()).x.m);
        }
    }
}
