package app.home;

import android.view.View;

import androidx.lifecycle.u0_2;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.home.HomeFragment;
import com.jushuitan.JustErp.pda.R;

import md.h0_2;

/**
 * One listener serves two views, chosen by mode. Mode 0 launches ShowWarehouseDialogCoroutine, and
 * any other value navigates to settings.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final int mode;
    public final HomeFragment fragment;

    public HomeClickListener(HomeFragment homeFragment, int mode) {
        this.mode = mode;
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int mode = this.mode;
        HomeFragment homeFragment = this.fragment;
        switch (mode) {
            case 0:
                ab.v_2[] properties = HomeFragment.delegatedProperties;
                androidx.lifecycle.q_2 lifecycleScope = u0_2.d(homeFragment.n());
                td.e_2 dispatcher = h0_2.a;
                // Nothing runs synchronously here. The dialog coroutine is only launched, and the
                // click returns at once.
                md.y_2.q(lifecycleScope, td.d_2.r, null, new ShowWarehouseDialogCoroutine(homeFragment, null), 2);
                break;
            default:
                ab.v_2[] properties2 = HomeFragment.delegatedProperties;
                a4_2.k(homeFragment).c(R.id.action_home_to_setting, null, null);
                break;
        }
    }
}
