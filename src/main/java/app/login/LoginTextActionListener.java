package app.login;

import android.widget.EditText;

import com.beldetra.pda.ui.page.login.LoginFragment;

/**
 * Text-field callback: action selects the behaviour, and every call returns the same unit value.
 */
public final class LoginTextActionListener implements sa.b_2 {

    public final LoginFragment fragment;
    public final int action;

    @Override
    public final Object invoke(Object input) {
        int action = this.action;
        da.o_2 unit = da.o_2.a;
        LoginFragment fragment = this.fragment;
        EditText it = (EditText) input;

        // Any action other than 0 or 1 takes the default branch and ends in attemptLogin.
        switch (action) {
            case 0:
                ta.i.g(it, "it");
                fragment.collectFlows();
                return unit;

            case 1:
                ta.i.g(it, "it");
                ie.g_2.R(fragment.getBinding().tvPassword);
                return unit;

            default:
                ta.i.g(it, "it");
                // ie.g_2.E runs on the fragment before the login attempt.
                ie.g_2.E(fragment);
                fragment.attemptLogin();
                return unit;
        }
    }

    public LoginTextActionListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }
}
