package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.databinding.FragmentWavePickBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Picking a wave by bin and SKU and by box, lowering stock, then skipping its last line; a SKU not in the wave is refused first; the ended wave goes back to the list. */
@RunWith(RobolectricTestRunner.class)
public class WavePickTest extends WaveScreens {

    @Test
    public void refusesASkuNotInTheWaveThenPicksBySkuAndByBoxSkipsTheLastLineAndEndsThePick() {
        lines(5001).add(new java.util.HashMap<>(java.util.Map.of("sku_id", "SKU-1002", "bin", "A-01-02", "qty", 2, "picked", 0)));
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
        // BOX-0001 holds SKU-1002: its line is picked out of the box.
        scan(pick.ketBox, "BOX-0001");
        AppHost.waitFor(() -> stock("A-01-02", "SKU-1002") == 10.0);
        assertEquals(10.0, stock("A-01-02", "SKU-1002"), 0);
        // Skipping the last open line ends the wave's lines: no skip follows.
        skip(pick);
        AppHost.waitFor(() -> Boolean.TRUE.equals(lines(5001).get(1).get("skipped")));
        int asked = server.requests();
        AppHost.settle();
        assertEquals(asked, server.requests());
        assertEquals(8.0, stock("B-02-01", "SKU-3001"), 0);
        finishPick(pick);
    }
}
