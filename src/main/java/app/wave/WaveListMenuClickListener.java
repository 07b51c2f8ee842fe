/*
 * One click listener for three wave-list controls, chosen by kind. Kind 0 navigates back; kind 1
 * builds a popup menu anchored to the title bar's end icon; any other value starts owner loading
 * through the child fragment manager. The popup's two items get localized titles, and its clicks
 * go to a new WaveListCallback.
 */
package app.wave;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.FragmentManager;

import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;
import app.util.OwnerManager;

public final class WaveListMenuClickListener implements View.OnClickListener {
    /**
     * 0 and 1 are explicit; every other value takes the owner branch.
     */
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
                waveListFragment.navigateBack();
                return;
            case 1:
                Context context = waveListFragment.requireContext();
                PopupMenu popupMenu = new PopupMenu(context, waveListFragment.getBinding().includeTitleBar.ivEnd);
                MenuInflater menuInflater = popupMenu.getMenuInflater();
                Menu menu = popupMenu.getMenu();
                menuInflater.inflate(R.menu.wave_list_menu, menu);
                // findItem returns null when the menu has no item with that id, and the title step
                // is then skipped.
                MenuItem findItem = menu.findItem(R.id.action_create_auto_allocation);
                if (findItem != null) {
                    findItem.setTitle(LanguageStrings.getString("create_auto_allocation_wave"));
                }
                MenuItem findItem2 = menu.findItem(R.id.action_create_order_pick);
                if (findItem2 != null) {
                    findItem2.setTitle(LanguageStrings.getString("create_order_pick_wave"));
                }
                // The listener is set before show so a click on the popup always reaches
                // WaveListCallback.
                popupMenu.setOnMenuItemClickListener(new WaveListCallback(waveListFragment));
                // show the popup unless it is already showing
                popupMenu.show();
                return;
            default:
                FragmentManager childFragmentManager = waveListFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                OwnerManager.loadOwners$default(childFragmentManager, null, 6);
                return;
        }
    }
}
