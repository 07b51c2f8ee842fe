package app.login;

import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.u0_2;

import app.query.tasks.QueryTaskRunner;
import app.session.LanguageState;
import app.simplelist.SimpleListPicker;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.databinding.FragmentLoginBinding;
import com.beldetra.pda.ui.page.login.LoginFragment;
import com.jushuitan.JustErp.pda.R;

import ea.q_2;

import j1.k0_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import md.y_2;

import pd.b1_2;

/**
 * One listener class serves several login-screen views. The action value picks the behaviour, and
 * any value outside 0 to 7 attempts a login.
 */
public final class LoginClickListener implements View.OnClickListener {

    public final LoginFragment fragment;
    public final int action;

    @Override
    public final void onClick(View view) {
        int action = this.action;
        LoginFragment fragment = this.fragment;
        switch (action) {
            case 0:
                FragmentLoginBinding binding = fragment.getBinding();
                Runnable runnable = fragment.tipsHelper;
                Handler mainHandler2 = fragment.mainHandler2;

                Group groupOverrideUrl = binding.groupOverrideUrl;
                ta.i.f(groupOverrideUrl, "groupOverrideUrl");

                // Ten taps before the delayed reset reveal the server address override
                if (groupOverrideUrl.getVisibility() == 0) {
                    // Once the override group is showing, a tap only clears the counter and
                    // cancels any pending reset.
                    fragment.retryCount = 0;
                    mainHandler2.removeCallbacks(runnable);
                } else {
                    // Each tap below ten posts the delayed reset again 3000 ms out. Taps therefore
                    // have to come less than 3 s apart to keep counting.
                    int count = fragment.retryCount + 1;
                    fragment.retryCount = count;
                    if (count < 10) {
                        mainHandler2.removeCallbacks(runnable);
                        mainHandler2.postDelayed(runnable, 3000);
                    }
                    // Only the tenth tap reveals the group and drops the pending reset. After that
                    // the visibility check above stops any further counting.
                    if (fragment.retryCount == 10) {
                        Group groupOverrideUrl2 = fragment.getBinding().groupOverrideUrl;
                        ta.i.f(groupOverrideUrl2, "groupOverrideUrl");
                        // 0 is View.VISIBLE.
                        groupOverrideUrl2.setVisibility(0);
                        ie.g_2.R(fragment.getBinding().tvAddress);
                        a.a_2.U(fragment.O());
                        mainHandler2.removeCallbacks(runnable);
                    }
                }
                return;

            case 1:
                // Each preset writes its address into the field and then runs collectFlows again.
                fragment.getBinding().tvAddress.setText("https://server-a.example");
                fragment.collectFlows();
                return;

            case 2:
                fragment.getBinding().tvAddress.setText("https://server-b.example");
                fragment.collectFlows();
                return;

            case 3:
                fragment.getBinding().tvAddress.setText("https://server-c.example");
                fragment.collectFlows();
                return;

            case 4:
                List languageList = ((LanguageState) ((b1_2) fragment.getViewModel().uiState.q).g()).languageList;
                // When no languages are loaded yet, the tap only asks for them. The picker opens
                // on a later tap once the list is filled.
                if (languageList == null || languageList.isEmpty()) {
                    fragment.getViewModel().loadLanguages();
                } else {
                    List languageNames = new ArrayList(q_2.d0(languageList, 10));
                    Iterator it = languageList.iterator();
                    while (it.hasNext()) {
                        String language_name = ((Language) it.next()).getLanguage_name();
                        if (language_name == null) {
                            // A null name is shown as "default", so every language keeps one entry
                            // and picker indices stay aligned with languageList.
                            language_name = "default";
                        }
                        languageNames.add(language_name);
                    }
                    SimpleListPicker simpleListPicker = new SimpleListPicker();
                    simpleListPicker.items = languageNames;
                    simpleListPicker.selectedIndex = fragment.selectedEnvIndex;
                    // The listener receives the original languageList, whose indices match
                    // languageNames.
                    simpleListPicker.listener = new QueryTaskRunner(8, fragment, languageList);

                    k0_2 childFragmentManager = fragment.i();
                    ta.i.f(childFragmentManager, "getChildFragmentManager(...)");
                    simpleListPicker.show(childFragmentManager);
                }
                return;

            case 5:
                a4_2.k(fragment).c(R.id.action_login_fragment_to_graph_tools, null, null);
                return;

            case 6:
                y_2.q(u0_2.d(fragment.n()), null, null, new OverrideUrlCoroutine(fragment, null, 1), 3);
                return;

            case 7:
                // The cursor position is saved before the transformation method is swapped and
                // restored afterwards, so the toggle leaves the cursor where it was.
                int selectionEnd = fragment.getBinding().tvPassword.getSelectionEnd();
                // If the password is currently masked, it is revealed. Any other method, including
                // none, masks it.
                if (ta.i.c(fragment.getBinding().tvPassword.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    fragment.getBinding().tvPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    fragment.getBinding().tilPwd.setEndIconDrawable(R.drawable.ic_visibility);
                } else {
                    fragment.getBinding().tvPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    fragment.getBinding().tilPwd.setEndIconDrawable(R.drawable.ic_visibility_off);
                }
                fragment.getBinding().tvPassword.setSelection(selectionEnd);
                return;

            default:
                fragment.attemptLogin();
                return;
        }
    }

    public LoginClickListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }
}
