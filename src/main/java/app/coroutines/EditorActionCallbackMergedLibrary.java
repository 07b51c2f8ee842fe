// R8 merged this androidx.navigation FragmentNavigator body (observe the fragment's view lifecycle
// for a back stack entry) into app.coroutines.EditorActionCallback as its default case. It is moved
// here word for word and stays out of the build: it reaches navigation internals that no public
// API offers, and no project code builds this case.
package app.coroutines;

import j1.t0_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

final class EditorActionCallbackMergedLibrary {
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;

    EditorActionCallbackMergedLibrary(Object capturedA, Object capturedB, Object capturedC) {
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
    }

    public final Object invoke(Object it) {
        switch (0) {
            default:
                u1.f_2 par = (u1.f_2) this.capturedA;
                j1.s_2 fragmentHost = (j1.s_2) this.capturedB;
                s1.h_2 fragment = (s1.h_2) this.capturedC;
                androidx.lifecycle.w_2 owner = (androidx.lifecycle.w_2) it;
                ArrayList entries = par.g;
                boolean found = false;
                // found is true if any entry's q equals fragmentHost.O. An empty list leaves it
                // false.
                if (!(entries instanceof Collection) || !entries.isEmpty()) {
                    Iterator iterator = entries.iterator();
                    while (iterator.hasNext()) {
                        if (kotlin.jvm.internal.Intrinsics.areEqual(((da.h_2) iterator.next()).q, fragmentHost.O)) {
                            found = true;
                            break;
                        }
                    }
                }
                // Only observe when an owner is present and the fragment is not already tracked
                if (owner != null && !found) {
                    t0_2 lifecycle = fragmentHost.n();
                    lifecycle.c();
                    androidx.lifecycle.y_2 lifecycleRegistry = lifecycle.u;
                    // The observer is added only once the lifecycle state is at least CREATED.
                    // Otherwise nothing is registered.
                    if (lifecycleRegistry.d.compareTo(androidx.lifecycle.p_2.CREATED) >= 0) {
                        lifecycleRegistry.a((androidx.lifecycle.v_2) par.i_2.invoke(fragment));
                    }
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
