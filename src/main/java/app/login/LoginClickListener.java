/*
 * One click listener class serves several login screen controls, and the action number fixed at
 * construction chooses the behavior. It keeps no state of its own: it reads the LoginFragment's
 * binding, handler, counters and view models, and it calls fragment methods such as collectFlows,
 * clearOverrideUrl and attemptLogin. Actions 0 to 7 cover a tap counter, three fixed server
 * addresses, a language picker, navigation to tools, clearing the override address and toggling
 * password visibility. Any other value attempts a login.
 */
package app.login;

import android.os.Handler;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.navigation.fragment.NavHostFragment;

import app.session.LanguageState;
import app.simplelist.SimpleListPicker;

import views.ImageLoader;
import com.beldetra.pda.data.dto.Language;
import com.beldetra.pda.databinding.FragmentLoginBinding;
import com.beldetra.pda.ui.page.login.LoginFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.collections.CollectionsKt;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;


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
                // tipsHelper is posted on this handler 3000 ms after each counted tap, and each
                // new tap cancels and reposts it, so the runnable runs only once taps stop for
                // three seconds.
                Handler mainHandler2 = fragment.mainHandler2;

                Group groupOverrideUrl = binding.groupOverrideUrl;
                Intrinsics.checkNotNullExpressionValue(groupOverrideUrl, "groupOverrideUrl");

                // Ten taps before the delayed reset reveal the server address override
                if (groupOverrideUrl.getVisibility() == 0) {
                    fragment.retryCount = 0;
                    mainHandler2.removeCallbacks(runnable);
                } else {
                    int count = fragment.retryCount + 1;
                    fragment.retryCount = count;
                    // Trace: taps 1 to 9 each repost the runnable. Tap 10 skips the repost, shows
                    // the group, focuses tvAddress, hides the keyboard and cancels the runnable
                    // still pending from tap 9.
                    if (count < 10) {
                        mainHandler2.removeCallbacks(runnable);
                        mainHandler2.postDelayed(runnable, 3000);
                    }
                    if (fragment.retryCount == 10) {
                        Group groupOverrideUrl2 = fragment.getBinding().groupOverrideUrl;
                        Intrinsics.checkNotNullExpressionValue(groupOverrideUrl2, "groupOverrideUrl");
                        groupOverrideUrl2.setVisibility(View.VISIBLE);
                        ImageLoader.focusInput(fragment.getBinding().tvAddress);
                        ImageLoader.hideKeyboard(fragment);
                        mainHandler2.removeCallbacks(runnable);
                    }
                }
                return;

            case 1:
                // Actions 1 to 3 each put a fixed server address in the address field and then
                // call collectFlows.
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
                List languageList = fragment.getViewModel().getUiState().getValue().languageList;
                // With no languages loaded, this tap shows no picker and only asks the view model
                // to refresh.
                if (languageList == null || languageList.isEmpty()) {
                    fragment.getViewModel().refresh();
                } else {
                    // Names keep the list order, so picker row i matches element i of the
                    // languageList handed to LanguagePickListener; a null name shows as "default".
                    List languageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(languageList, 10));
                    Iterator it = languageList.iterator();
                    while (it.hasNext()) {
                        String language_name = ((Language) it.next()).getLanguage_name();
                        if (language_name == null) {
                            language_name = "default";
                        }
                        languageNames.add(language_name);
                    }
                    SimpleListPicker simpleListPicker = new SimpleListPicker();
                    simpleListPicker.items = languageNames;
                    simpleListPicker.selectedIndex = fragment.selectedEnvIndex;
                    simpleListPicker.listener = new LanguagePickListener(fragment, languageList);

                    FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                    simpleListPicker.show(childFragmentManager);
                }
                return;

            case 5:
                NavHostFragment.findNavController(fragment).navigate(R.id.action_login_fragment_to_graph_tools, null, null);
                return;

            case 6:
                fragment.clearOverrideUrl();
                return;

            case 7:
                // The cursor offset is saved here and restored after the swap, so the cursor stays
                // at the same place.
                int selectionEnd = fragment.getBinding().tvPassword.getSelectionEnd();
                // A masked field becomes plain text with the visibility icon; otherwise it is
                // masked again and shows the visibility off icon.
                if (Intrinsics.areEqual(fragment.getBinding().tvPassword.getTransformationMethod(), PasswordTransformationMethod.getInstance())) {
                    fragment.getBinding().tvPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    fragment.getBinding().tilPwd.setEndIconDrawable(R.drawable.ic_visibility);
                } else {
                    fragment.getBinding().tvPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    fragment.getBinding().tilPwd.setEndIconDrawable(R.drawable.ic_visibility_off);
                }
                fragment.getBinding().tvPassword.setSelection(selectionEnd);
                return;

            default:
                // Any action outside 0 to 7, for example 8, submits the login.
                fragment.attemptLogin();
                return;
        }
    }

    public LoginClickListener(LoginFragment loginFragment, int action) {
        this.action = action;
        this.fragment = loginFragment;
    }
}
