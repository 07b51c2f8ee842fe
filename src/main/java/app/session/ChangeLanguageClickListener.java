package app.session;

import app.seed.UiActionContinuation;

import ab.v_2;

import android.view.View;

import androidx.lifecycle.u0_2;

import com.beldetra.pda.ui.page.setting.ChangeLanguageFragment;

import md.y_2;

/**
 * Shared listener whose action picks the behaviour. Action 0 dispatches a back press. Any other
 * value launches UiActionContinuation(2) in the fragment's lifecycle scope.
 */
public final class ChangeLanguageClickListener implements View.OnClickListener {
    public final int action;
    public final ChangeLanguageFragment fragment;

    public ChangeLanguageClickListener(ChangeLanguageFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        ChangeLanguageFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                v_2[] properties = ChangeLanguageFragment.bindingProperties;
                fragment.dispatchBackPressed();

                break;
            }
            default: {
                v_2[] properties = ChangeLanguageFragment.bindingProperties;
                y_2.q(u0_2.d(fragment.n()), null, null, new UiActionContinuation(2, null, fragment), 3);
                break;
            }
        }
    }
}
