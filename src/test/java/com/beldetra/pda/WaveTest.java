package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.dialog.AutoAllocationListDialog;
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog;
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment;
import com.jushuitan.JustErp.pda.R;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The wave list: the waves to pick, an order pick wave made from an express number, an auto allocation wave, picked by bin, with its picked list. */
@RunWith(RobolectricTestRunner.class)
public class WaveTest extends WaveScreens {

    @Test
    public void listsWavesAndCreatesAnOrderPickWave() {
        openFromHome("Pick", R.id.wave_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("5001 : W-5001"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("5001 : W-5001"));

        // The title bar's menu (an appcompat popup, which Robolectric doesn't shadow): its order pick item.
        new app.wave.WaveListCallback((WaveListFragment) current()).onMenuItemClick(new RoboMenuItem(R.id.action_create_order_pick));
        AppHost.waitFor(() -> current().getChildFragmentManager().getFragments().stream().anyMatch(f -> f instanceof InputDialogFragment));
        InputDialogFragment input = (InputDialogFragment) current().getChildFragmentManager().getFragments().get(0);
        input.getBind().etInput.setText("SF1001");
        input.submit();
        AppHost.waitForDestination(activity, R.id.pick_wave_fragment);
        assertEquals("Order", wave(5002).get("type"));
        assertEquals(R.id.pick_wave_fragment, AppHost.currentDestination(activity));

        // Back on the list, auto allocation to the North warehouse: its demands become a wave that the list shows.
        activity.onBackPressed();
        AppHost.waitForDestination(activity, R.id.wave_list_fragment);
        AppHost.passDebounce();
        new app.wave.WaveListCallback((WaveListFragment) current()).onMenuItemClick(new RoboMenuItem(R.id.action_create_auto_allocation));
        AppHost.waitFor(() -> AppHost.clickText(activity, "North Warehouse"));
        AppHost.passDebounce();
        current().getParentFragmentManager().getFragments().stream().filter(f -> f instanceof AutoAllocationSelectWarehouseDialog)
                .map(f -> ((AutoAllocationSelectWarehouseDialog) f).getBind().btnConfirm).findFirst().get().performClick();
        AppHost.alert().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("5003 : W-5003"));
        assertEquals("1-2", wave(5003).get("link_wh_id"));
        // North has no staging area: none is sent (not the Main warehouse's, shown first).
        assertEquals("", wave(5003).get("link_sub_wh_id"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("5003 : W-5003"));

        // Its pick screen: pick from bin chosen, SKU-1001 x4 is picked; the picked list's tip opens the list dialog with it.
        AppHost.waitFor(() -> AppHost.clickText(activity, "5003 : W-5003"));
        AppHost.waitForDestination(activity, R.id.pick_wave_fragment);
        WavePickFragment pick = (WavePickFragment) current();
        AppHost.waitFor(() -> pick.skuInfoListBinding != null);
        AppHost.passDebounce();
        pick.getBinding().ketPickType.getEditText().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "Pick from bin"));
        AppHost.waitFor(() -> "Pick from bin".equals(pick.getBinding().ketPickType.getInputContent()));
        scan(pick.getBinding().ketSkuId, "SKU-1001");
        scan(pick.getBinding().ketQty, "4");
        AppHost.waitFor(() -> stock("A-01-01", "SKU-1001") == 16.0);
        assertEquals(16.0, stock("A-01-01", "SKU-1001"), 0);
        AppHost.passDebounce();
        pick.skuInfoListBinding.tvTip.performClick();
        AppHost.waitFor(() -> pick.getChildFragmentManager().findFragmentByTag("AutoAllocationListDialog") != null);
        AutoAllocationListDialog list = (AutoAllocationListDialog) pick.getChildFragmentManager().findFragmentByTag("AutoAllocationListDialog");
        assertEquals("SKU-1001", ((com.beldetra.pda.data.dto.SkuItem) list.getAdapter().skuItems.get(0)).getSku_id());
    }
}
