package app.receive;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.jushuitan.JustErp.pda.R;

/** Looks up the receive navigation graph entry for the fragment. */
public final class ReceiveNavGraphLambda extends ta.k_2 implements sa.a_2 {

    public final int caseId;

    public final ReceiveFragment fragment;

    public ReceiveNavGraphLambda(ReceiveFragment receiveFragment, int caseId) {
        super(0);
        this.caseId = caseId;
        this.fragment = receiveFragment;
    }

    @Override
    public final Object invoke() {
        // caseId does not change the result: both branches look up R.id.graph_receive for the same
        // fragment.
        switch (caseId) {
            case 0:
                return a4_2.k(this.fragment).b.e(R.id.graph_receive);
            default:
                return a4_2.k(this.fragment).b.e(R.id.graph_receive);
        }
    }
}
