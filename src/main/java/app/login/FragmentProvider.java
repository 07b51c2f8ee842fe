/*
 * Zero-argument function object that returns the LoginFragment it was built with.
 */
package app.login;

import com.beldetra.pda.ui.page.login.LoginFragment;

public final class FragmentProvider extends kotlin.jvm.internal.Lambda<LoginFragment> implements kotlin.jvm.functions.Function0<LoginFragment> {
    public final int kind;
    public final LoginFragment fragment;
    @Override
    public final LoginFragment invoke() {

        // Both branches return the same fragment, so kind does not change the result.
        switch (kind) {
            case 0:
                return this.fragment;

            default:
                return this.fragment;
        }
    }

    public FragmentProvider(LoginFragment loginFragment, int index) {
        super(0);
        this.kind = index;
        this.fragment = loginFragment;
    }
}
