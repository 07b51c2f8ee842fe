package app.wave;

import android.content.Context;
import android.view.MenuItem;
import android.view.View;

import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;
import app.util.OwnerManager;

/**
 * One listener serves three buttons, chosen by kind. 0 goes back, 1 opens the wave menu, and any
 * other value loads owners.
 */
public final class WaveListMenuClickListener implements View.OnClickListener {
    public final int kind;
    public final WaveListFragment fragment;

    public WaveListMenuClickListener(WaveListFragment waveListFragment, int kind) {
        this.kind = kind;
        this.fragment = waveListFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        final WaveListFragment waveListFragment = this.fragment;
        switch (i) {
            case 0:
                ab.v_2[] properties = WaveListFragment.delegatedProperties;
                waveListFragment.dispatchBackPressed();
                return;
            case 1:
                ab.v_2[] properties2 = WaveListFragment.delegatedProperties;
                Context context = waveListFragment.O();
                // The popup is anchored to the title bar's end icon.
                b4.d_2 popupMenu = new b4.d_2(context, waveListFragment.getBinding().includeTitleBar.ivEnd);
                m.g_2 menuInflater = new m.g_2(context);
                n.m_2 menu = (n.m_2) popupMenu.r;
                // Titles are replaced with localized strings after inflation. The null checks
                // allow a menu resource that lacks an item.
                menuInflater.inflate(R.menu.wave_list_menu, menu);
                MenuItem findItem = menu.findItem(R.id.action_create_auto_allocation);
                if (findItem != null) {
                    findItem.setTitle(LanguageStrings.getString("create_auto_allocation_wave"));
                }
                MenuItem findItem2 = menu.findItem(R.id.action_create_order_pick);
                if (findItem2 != null) {
                    findItem2.setTitle(LanguageStrings.getString("create_order_pick_wave"));
                }
                // The callback holds the fragment, not its adapter, so it sees an adapter set
                // later.
                popupMenu.t = new WaveListCallback(waveListFragment);
                // show the popup unless it is already showing
                n.w_2 popupHelper = (n.w_2) popupMenu.s;
                if (!popupHelper.b()) {
                    // If no anchor is present, this throws instead of showing an unanchored popup.
                    if (popupHelper.e == null) {
                        throw new IllegalStateException("MenuPopupHelper cannot be used without an anchor");
                    }
                    popupHelper.d(0, 0, false, false);
                }
                return;
            default:
                ab.v_2[] properties3 = WaveListFragment.delegatedProperties;
                j1.k0_2 childFragmentManager = waveListFragment.i();
                ta.i.f(childFragmentManager, "getChildFragmentManager(...)");
                OwnerManager.loadOwners(childFragmentManager, null, 6);
                return;
        }
    }
}
