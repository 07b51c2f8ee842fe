package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.dialog.SimpleListDialogFragment;

import app.brateno.SkuPickAdapter;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** On the wave pick screen: a cart label scanned in the SKU field binds the cart, the print command field binds its command;
 * the all-seed-info button shows the wave's orders, a card its SKUs, and the next seed detail still the pick item's slots. */
@RunWith(RobolectricTestRunner.class)
public class WaveBindTest extends WaveScreens {

    @Test
    public void bindsACartAndAPrintCommandThenShowsTheSeedInfo() {
        FragmentWavePickBinding pick = openPick();
        scan(pick.ketSkuId, "CART-09--CART--");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("No cart CART-09--CART--"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("No cart CART-09--CART--"));
        scan(pick.ketSkuId, "cart-01--cart--");
        AppHost.waitFor(() -> "".equals(pick.ketSkuId.getInputContent()));
        assertEquals("CART-01--CART--", wave(5001).get("cart"));
        assertEquals("", pick.ketSkuId.getInputContent());
        scan(pick.includePrintCmd.ketInput, "P-7");
        assertEquals("P-7", wave(5001).get("printer_command"));

        // The all-seed-info button: the seed-info page shows the wave's two orders, nothing seeded yet.
        AppHost.passDebounce();
        pick.btnTitleAllSeedInfo.performClick();
        AppHost.waitForDestination(activity, R.id.wave_seed_info_fragment);
        AppHost.waitFor(() -> ((BrateNoInfoFragment) current()).seedAdapter.getItemCount() == 2 && AppHost.shownText(activity).contains("0%"));
        assertEquals(2, ((BrateNoInfoFragment) current()).seedAdapter.getItemCount());
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("0%"));
        // A card lists its SKUs, seeded of wanted: order 1 (shown "1") wants 2 of SKU-1001 and 1 of SKU-3001.
        AppHost.waitFor(() -> AppHost.clickText(activity, "1"));
        AppHost.waitFor(() -> current().getChildFragmentManager().findFragmentByTag("SimpleListDialogFragment") != null);
        SimpleListDialogFragment skus = (SimpleListDialogFragment) current().getChildFragmentManager().findFragmentByTag("SimpleListDialogFragment");
        SkuPickAdapter rows = (SkuPickAdapter) skus.getBind().rvList.getAdapter();
        assertEquals("SKU-3001", rows.items.get(1).skuId);
        assertEquals(2.0, rows.items.get(0).totalQty, 0);

        // Back on the pick screen, the tapped card has left the pick item's seed slots: the seed detail shows both orders.
        skus.dismiss();
        AppHost.passDebounce();
        ((BrateNoInfoFragment) current()).getBinding().includeTitleBar.back.performClick();
        AppHost.waitFor(() -> current() instanceof WavePickFragment && ((WavePickFragment) current()).getBinding() != null);
        FragmentWavePickBinding again = ((WavePickFragment) current()).getBinding();
        enter(again.ketSkuId, "SKU-1001");
        enter(again.ketQty, "3");
        AppHost.waitFor(() -> seedDetail().getAdapter().getItemCount() == 2);
        assertEquals(2, seedDetail().getAdapter().getItemCount());
    }
}
