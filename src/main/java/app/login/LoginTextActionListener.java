/*
 * Function that takes an EditText and returns Unit, with its action number picking a login screen
 * step. Action 0 calls collectFlows, action 1 moves focus to the password field, and any other
 * value hides the keyboard and attempts a login.
 */
package app.login;

import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

import views.ImageLoader;

import com.beldetra.pda.ui.page.login.LoginFragment;

public final class LoginTextActionListener implements kotlin.jvm.functions.Function1<Object, Object> {

    public final LoginFragment fragment;
    public final int action;

    @Override
    public final Object invoke(Object input) {
        int action = this.action;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginFragment fragment = this.fragment;
        // The cast runs before any null check, so a non-EditText argument throws
        // ClassCastException; a null argument passes the cast and then fails at
        // checkNotNullParameter.
        EditText it = (EditText) input;

        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(it, "it");
                fragment.collectFlows();
                return unit;

            case 1:
                Intrinsics.checkNotNullParameter(it, "it");
                ImageLoader.focusInput(fragment.getBinding().tvPassword);
                return unit;

            default:
                Intrinsics.checkNotNullParameter(it, "it");
                // The soft keyboard is hidden before the login attempt.
                ImageLoader.hideKeyboard(fragment);
                fragment.attemptLogin();
                return unit;
        }
    }

    public LoginTextActionListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }
}
