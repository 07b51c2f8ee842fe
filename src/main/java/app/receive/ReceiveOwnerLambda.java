/*
 * Reads a lazily resolved NavBackStackEntry and returns either its ViewModelStore or its default
 * CreationExtras, as caseId chooses. The Lazy is resolved only on the first invoke, so the entry
 * need not exist when the lambda is built.
 */
package app.receive;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReceiveOwnerLambda extends Lambda implements Function0 {

    public final int caseId;

    /**
     * Must yield a NavBackStackEntry; any other value throws ClassCastException when invoke casts
     * it.
     */
    public final Lazy backStackEntry;

    public ReceiveOwnerLambda(Lazy backStackEntry, int caseId) {
        super(0);
        this.caseId = caseId;
        this.backStackEntry = backStackEntry;
    }

    @Override
    public final Object invoke() {
        // Cases 0 and 2 return the view model store, case 1 and any other the creation extras; each reads backStackEntry at
        // call time.
        switch (caseId) {
            case 0:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
            case 2:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getViewModelStore();
            default:
                return ((NavBackStackEntry) this.backStackEntry.getValue()).getDefaultViewModelCreationExtras();
        }
    }
}
