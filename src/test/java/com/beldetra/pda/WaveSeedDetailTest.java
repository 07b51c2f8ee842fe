package com.beldetra.pda;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;

import app.wave.TotalSeed;

import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.jushuitan.JustErp.pda.R;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** A pick-seed wave: a short quantity, once confirmed, shows the order slots it goes to; confirm picks and seeds them, and the seed-info cards show it. */
@RunWith(RobolectricTestRunner.class)
public class WaveSeedDetailTest extends WaveScreens {

    @Test
    @SuppressWarnings("unchecked")
    public void aShortPickShowsItsSeedSlotsThenPicksAndSeeds() {
        FragmentWavePickBinding pick = openPick();
        enter(pick.ketSkuId, "SKU-1001");
        enter(pick.ketQty, "2");
        AppHost.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        SeedDetailInfoDialog dialog = seedDetail();
        AppHost.waitFor(() -> dialog.getAdapter().getItemCount() == 2);
        // Order 1 wants 2 of SKU-1001, order 2 wants 1: the 2 picked all go to order 1.
        assertEquals(2.0, ((TotalSeed) dialog.getAdapter().items.get(0)).displaySeedQty, 0);
        assertEquals(0.0, ((TotalSeed) dialog.getAdapter().items.get(1)).displaySeedQty, 0);
        confirmSeedDetail();
        AppHost.waitFor(() -> stock("A-01-01", "SKU-1001") == 18.0);
        assertEquals(18.0, stock("A-01-01", "SKU-1001"), 0);
        // The line is not done: its last unit is the next to pick.
        assertEquals(1.0, ((WavePickFragment) current()).viewModel().getUiState().getValue().currentPickItem.getPick_qty(), 0);
        List<Map<String, Object>> inouts = (List<Map<String, Object>>) wave(5001).get("inouts");
        assertEquals(2.0, ((Number) ((List<Map<String, Object>>) inouts.get(0).get("items")).get(0).get("seeded")).doubleValue(), 0);
        assertEquals(0.0, ((Number) ((List<Map<String, Object>>) inouts.get(1).get("items")).get(0).get("seeded")).doubleValue(), 0);
        // The seed-info page's cards show what the pick seeded.
        AppHost.passDebounce();
        ((WavePickFragment) current()).getBinding().btnTitleAllSeedInfo.performClick();
        AppHost.waitForDestination(activity, R.id.wave_seed_info_fragment);
        BrateNoInfoFragment info = (BrateNoInfoFragment) current();
        AppHost.waitFor(() -> info.seedAdapter.getItemCount() == 2 && ((TotalSeed) info.seedAdapter.items.get(0)).curr == 2.0);
        assertEquals(2.0, ((TotalSeed) info.seedAdapter.items.get(0)).curr, 0);
    }
}
