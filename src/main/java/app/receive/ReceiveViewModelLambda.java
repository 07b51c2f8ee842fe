/*
 * Builds a Hilt view model factory from the fragment's activity and the default
 * ViewModelProvider.Factory of a lazily resolved NavBackStackEntry; both caseId branches are
 * identical.
 */
package app.receive;

import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.navigation.NavBackStackEntry;

import com.beldetra.pda.ui.page.receive.ReceiveFragment;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiveViewModelLambda extends Lambda implements Function0 {

    public final int caseId;

    public final ReceiveFragment fragment;

    public final Lazy backStackEntry;

    public ReceiveViewModelLambda(ReceiveFragment receiveFragment, Lazy backStackEntry, int caseId) {
        super(0);
        this.caseId = caseId;
        this.fragment = receiveFragment;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        switch (caseId) {
            case 0:
                // requireActivity throws IllegalStateException if the fragment is detached, and
                // backStackEntry is resolved here, so the factory can be built only while both are
                // available.
                return HiltViewModelFactory.create(this.fragment.requireActivity(), ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory());
            default:
                return HiltViewModelFactory.create(this.fragment.requireActivity(), ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelProviderFactory());
        }
    }
}
