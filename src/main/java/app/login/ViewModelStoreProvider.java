/*
 * Zero-argument function that returns d() from a lazily held owner when that owner is also a k_2
 * and the call gives non-null; otherwise it returns d() from the LoginFragment.
 */
package app.login;

import androidx.lifecycle.c1_2;
import androidx.lifecycle.f1_2;

import com.beldetra.pda.ui.page.login.LoginFragment;

public final class ViewModelStoreProvider extends ta.k_2 implements sa.a_2 {
    public final int kind;
    public final LoginFragment fragment;
    public final Object ownerLazy;

    @Override
    public final Object invoke() {

        // Both branches run the same steps, so kind does not change the result.
        switch (kind) {
            case 0:
                // Casting getValue to f1_2 throws if the lazy holds anything else; the instanceof
                // check after it then picks between the two sources.
                f1_2 owner = (f1_2) ((da.e_2) ownerLazy).getValue();

                c1_2 store = null;
                androidx.lifecycle.k_2 dev = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner) : null;
                if (dev != null) {
                    store = dev.d();
                    if (store != null) {
                        return store;
                    }
                }
                // Reached when the owner is not a k_2 or its d() returned null.
                return fragment.d();
            default:
                owner = (f1_2) ((da.e_2) ownerLazy).getValue();
                dev = owner instanceof androidx.lifecycle.k_2 ? ((androidx.lifecycle.k_2) owner) : null;
                if (dev != null) {
                    store = dev.d();
                    if (store != null) {
                        return store;
                    }
                }
                return fragment.d();
        }
    }

    public ViewModelStoreProvider(LoginFragment loginFragment, da.e_2 ownerLazy, int index) {
        super(0);
        this.kind = index;
        this.fragment = loginFragment;
        this.ownerLazy = ownerLazy;
    }
}
