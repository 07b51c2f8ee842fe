/*
 * Drives the seeding screen against the test server's data for wave 5001. Before the screen opens,
 * the wave is put in the waiting-for-seed state with every line fully picked. SKUs are then
 * scanned in, and the server's per-order, per-slot seeded counts and the wave's status are read
 * back. Finally the title bar's end icon opens the setting screen, and entering 2 there brings
 * back a seed wall laid out as a two-column grid.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.GridLayoutManager;

import com.beldetra.pda.databinding.FragmentSeedBinding;
import com.beldetra.pda.ui.page.seed.SeedFragment;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Seeding a picked wave into its orders' slots; a SKU not in the wave is refused; the last unit finishes the wave; the setting sets the seed wall's columns. */
@RunWith(RobolectricTestRunner.class)
public class SeedTest extends WaveScreens {

    /**
     * Reads wave 5001's "inouts" list at position order, then that entry's "items" at position
     * slot, and returns its "seeded" value. An index past either list throws rather than giving
     * zero.
     */
    @SuppressWarnings("unchecked")
    private double seeded(int order, int slot) {
        List<Map<String, Object>> inouts = (List<Map<String, Object>>) wave(5001).get("inouts");
        return ((Number) ((List<Map<String, Object>>) inouts.get(order).get("items")).get(slot).get("seeded")).doubleValue();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void seedsAPickedWaveRefusingASkuNotInItThenSetsTheColumns() {
        // Setting status and copying each line's qty into picked makes seeding start from a wave
        // that looks fully picked, as it would after a finished pick.
        wave(5001).put("status", "WaitSeed");
        ((List<Map<String, Object>>) wave(5001).get("items")).forEach(line -> line.put("picked", line.get("qty")));
        openFromHome("Seeding", R.id.seed_fragment);
        SeedFragment seed = (SeedFragment) current();
        FragmentSeedBinding bind = seed.getBind();
        scan(bind.ketSourceId, "5001");
        // Waits until the screen holds the wave's seed info, so the SKU entries below act on a
        // loaded wave.
        AppHost.waitFor(() -> seed.getViewModel().getSavedState().getValue().seedInfo != null);
        enter(bind.ketSkuId, "SKU-2001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Goods do not exist"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Goods do not exist"));
        scan(bind.ketSkuId, "SKU-1001");
        // The first accepted scan seeds one unit into the first order's first slot.
        AppHost.waitFor(() -> seeded(0, 0) == 1.0);
        assertEquals(1.0, seeded(0, 0), 0);
        // After these four scans, the wave's last unit is seeded, so the wait below expects status
        // Seeded and one unit in the second order's second slot.
        for (String sku : new String[] {"SKU-1001", "SKU-3001", "SKU-1001", "SKU-3001"}) {
            scan(bind.ketSkuId, sku);
        }
        AppHost.waitFor(() -> "Seeded".equals(wave(5001).get("status")));
        assertEquals(1.0, seeded(1, 1), 0);
        assertEquals("Seeded", wave(5001).get("status"));
        // Waits out the click debounce that follows the scans, so the title bar click is not
        // dropped.
        AppHost.passDebounce();
        bind.includeTitleBar.ivEnd.performClick();
        AppHost.waitForDestination(activity, R.id.seed_setting_fragment);
        // Entering the column count is enough to leave the setting screen; the next wait expects
        // the seed screen again.
        enter(((SeedSettingFragment) current()).getBind().ketInput, "2");
        AppHost.waitForDestination(activity, R.id.seed_fragment);
        // Looks the fragment up through current() again instead of reusing seed, because returning
        // to the screen may give a new fragment and binding.
        AppHost.waitFor(() -> ((SeedFragment) current()).getBind().listView.getLayoutManager() instanceof GridLayoutManager grid
                && grid.getSpanCount() == 2);
        assertEquals(2, ((GridLayoutManager) ((SeedFragment) current()).getBind().listView.getLayoutManager()).getSpanCount());
    }
}
