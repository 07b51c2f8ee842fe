package app.session;

import app.diff.AppTaskLambda;
import app.seed.UiActionContinuation;

import ab.v_2;

import android.view.View;

import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.setting.SettingFragment;
import com.jushuitan.JustErp.pda.R;

import md.h0_2;
import md.y_2;

/**
 * Shared listener for the settings rows. Action 0 goes back. Actions 1 and 3 flip sound_settings
 * and keyboard_settings. Actions 2 and 4 navigate. Action 5 runs UiActionContinuation(3). Every
 * higher value runs AppTaskLambda.
 */
public final class SettingClickListener implements View.OnClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment fragment, int actionType) {
        this.action = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int index = this.action;
        SettingFragment fragment = this.fragment;
        switch (index) {
            case 0: {
                v_2[] properties = SettingFragment.bindingProperties;
                fragment.dispatchBackPressed();

                break;
            }
            case 1: {
                v_2[] properties = SettingFragment.bindingProperties;
                androidx.lifecycle.q_2 scope = u0_2.d(fragment.n());
                td.e_2 dispatcher = h0_2.a;
                // Toggle index 0 flips sound_settings. It is launched with td.d_2.r as its
                // context, not the default one.
                y_2.q(scope, td.d_2.r, null, new SettingToggleCoroutine(2, 0, null), 2);

                break;
            }
            case 2: {
                v_2[] properties = SettingFragment.bindingProperties;
                // Opens the language page through the navigation action
                // action_setting_to_language.
                a4_2.k(fragment).c(R.id.action_setting_to_language, null, null);

                break;
            }
            case 3: {
                v_2[] properties = SettingFragment.bindingProperties;
                androidx.lifecycle.q_2 scope = u0_2.d(fragment.n());
                td.e_2 dispatcher = h0_2.a;
                // Toggle index 1 flips keyboard_settings, with the same context as the sound
                // toggle.
                y_2.q(scope, td.d_2.r, null, new SettingToggleCoroutine(2, 1, null), 2);

                break;
            }
            case 4: {
                v_2[] properties = SettingFragment.bindingProperties;
                a4_2.k(fragment).c(R.id.action_setting_fragment_to_graph_tools, null, null);

                break;
            }
            case 5: {
                v_2[] properties = SettingFragment.bindingProperties;
                y_2.q(u0_2.d(fragment.n()), null, null, new UiActionContinuation(3, null, fragment), 3);
                break;
            }
            default: {
                v_2[] properties = SettingFragment.bindingProperties;
                // Every action above 5 lands here.
                y_2.q(u0_2.d(fragment.n()), null, null, new AppTaskLambda(1, null, fragment), 3);
                break;
            }
        }
    }
}
