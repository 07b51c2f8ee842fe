package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.databinding.FragmentWavePickBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking a wave by bin and SKU, lowering stock; a SKU not in the wave is refused first. */
@RunWith(RobolectricTestRunner.class)
public class WavePickTest extends WaveScreens {

    @Test
    public void refusesASkuNotInTheWaveThenPicksBySkuAndEndsThePick() {
        FragmentWavePickBinding pick = openPick();
        enter(pick.ketSkuId, "SKU-2001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("[SKU-2001]"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("[SKU-2001]"));
        assertEquals(20.0, stock("A-01-01", "SKU-1001"), 0);
        enter(pick.ketSkuId, "SKU-1001");
        enter(pick.ketQty, "3");
        confirmSeedDetail();
        AppHost.waitFor(() -> stock("A-01-01", "SKU-1001") == 17.0);
        assertEquals(17.0, stock("A-01-01", "SKU-1001"), 0);
        AppHost.waitFor(() -> "B-02-01".equals(pick.ketBin.getInputContent()));
        enter(pick.ketSkuId, "6900000030019");
        enter(pick.ketQty, "2");
        confirmSeedDetail();
        AppHost.waitFor(() -> stock("B-02-01", "SKU-3001") == 6.0);
        assertEquals(6.0, stock("B-02-01", "SKU-3001"), 0);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Everything of wave 5001 is picked"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Everything of wave 5001 is picked"));
        AppHost.passDebounce();
        pick.btnFinish.performClick();
        AppHost.waitFor(() -> "WaitSeed".equals(wave(5001).get("status")));
        assertEquals("WaitSeed", wave(5001).get("status"));
    }
}
