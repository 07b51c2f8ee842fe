/*
 * Clickable text span for the login screen's agreement text, whose behavior is picked by the
 * action number given at construction. Action 0 flips the agreement checkbox to the opposite of
 * the view model's current agreePrivacyPolicy, and it is drawn in the onSurface theme color
 * without an underline. Every other action opens the static web content screen, passes a terms
 * page URL in the web_url argument and keeps the default span drawing.
 */
package app.login;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.ui.page.login.LoginFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class AgreementSpan extends ClickableSpan {
    public final LoginFragment fragment;
    public final int action;

    @Override
    public void onClick(View view) {
        int action = this.action;
        LoginFragment fragment = this.fragment;

        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                // The checkbox is set from the view model state, not from its own checked state,
                // so a tap inverts whatever the state last recorded.
                boolean agreed = fragment.getAuthViewModel().getUiState().getValue().agreePrivacyPolicy;
                fragment.getBinding().cbCheck.setChecked(!agreed);
                return;

            case 1:
                Intrinsics.checkNotNullParameter(view, "widget");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_login_fragment_to_staticWebContentFragment, BundleKt.bundleOf(new Pair("web_url", "https://web.example/org/account/login/regterms?type=sp")), null);
                return;

            // Any action other than 0 or 1, for example 2, lands here; its URL differs from action
            // 1's only in the type query value.
            default:
                Intrinsics.checkNotNullParameter(view, "widget");
                NavHostFragment.findNavController(fragment).navigate(R.id.action_login_fragment_to_staticWebContentFragment, BundleKt.bundleOf(new Pair("web_url", "https://web.example/org/account/login/regterms?type=pp")), null);
                return;
        }
    }

    @Override
    public void updateDrawState(TextPaint textPaint) {
        switch (this.action) {
            case 0:
                Intrinsics.checkNotNullParameter(textPaint, "ds");
                super.updateDrawState(textPaint);
                textPaint.setColor(ContextCompat.getColor(this.fragment.requireContext(), R.color.md_theme_onSurface));
                textPaint.setUnderlineText(false);
                return;

            default:
                super.updateDrawState(textPaint);
                return;
        }
    }

    public AgreementSpan(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }
}
