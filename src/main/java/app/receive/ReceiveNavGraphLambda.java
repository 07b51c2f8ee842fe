/*
 * Returns the NavBackStackEntry of the receive navigation graph from the fragment's NavController
 * on each call; both caseId branches run the same lookup.
 */
package app.receive;

import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.ui.page.receive.ReceiveFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/** Looks up the receive navigation graph entry for the fragment. */
public final class ReceiveNavGraphLambda extends Lambda implements Function0 {

    public final int caseId;

    public final ReceiveFragment fragment;

    public ReceiveNavGraphLambda(ReceiveFragment receiveFragment, int caseId) {
        super(0);
        this.caseId = caseId;
        this.fragment = receiveFragment;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                // getBackStackEntry throws IllegalArgumentException when that graph is not on the
                // back stack, so this works only while the fragment sits inside it.
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.graph_receive);
            default:
                return NavHostFragment.findNavController(this.fragment).getBackStackEntry(R.id.graph_receive);
        }
    }
}
