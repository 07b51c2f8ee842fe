/*
 * Base for the wave tests, with helpers over the test server's data and the wave screens. wave()
 * finds a wave map by w_id, and lines() and stock() read or change the server's live lists.
 * openPick() opens wave 5001 from the list and waits for its first bin. skip(),
 * confirmSeedDetail() and finishPick() click a button and confirm through ask(). finishPick()
 * always checks wave 5001's status, whichever wave was picked.
 */
package com.beldetra.pda;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.databinding.FragmentWavePickBinding;
import com.beldetra.pda.ui.page.wave.WavePickFragment;
import com.beldetra.pda.ui.page.wave.dialog.SeedDetailInfoDialog;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

/** The wave screens reached from home, with the server replacement's waves and stock. */
public abstract class WaveScreens extends AgainstServer {

    protected void openFromHome(String menu, int destination) {
        AppHost.openMenu(activity, destination, menu);
    }

    /**
     * The screen on top is the primary navigation fragment of the tabNavigation host's child
     * manager.
     */
    protected Fragment current() {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @SuppressWarnings("unchecked")
    protected Map<String, Object> wave(long id) {
        // Returns the first wave whose w_id matches, compared as long, or null if none does.
        return ((List<Map<String, Object>>) server.data().get("waves")).stream()
                .filter(w -> ((Number) w.get("w_id")).longValue() == id).findFirst().orElse(null);
    }

    @SuppressWarnings("unchecked")
    protected List<Map<String, Object>> lines(long waveId) {
        // Returns the server's own list, so adding a line here, as the pick test does, changes
        // what the server serves.
        return (List<Map<String, Object>>) wave(waveId).get("items");
    }

    /** Skip and its confirmation. */
    protected void skip(FragmentWavePickBinding pick) {
        // Waits out the debounce first, so the skip click is not dropped after earlier input.
        AppHost.passDebounce();
        pick.btnSkipCurrent.performClick();
        ask(() -> AppHost.alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
    }

    /** End pick and its confirmation: the wave waits for its seeding and the screen goes back to the list. */
    protected void finishPick(FragmentWavePickBinding pick) {
        AppHost.passDebounce();
        pick.btnFinish.performClick();
        ask(() -> AppHost.alert().getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick());
        AppHost.waitForDestination(activity, R.id.wave_list_fragment);
        // Goes by wave 5001 in every case; a pick of another wave would still be checked against
        // it.
        org.junit.Assert.assertEquals("WaitSeed", wave(5001).get("status"));
    }

    @SuppressWarnings("unchecked")
    protected double stock(String bin, String skuId) {
        // Sums qty over every entry for the bin and SKU, so entries split by box count together.
        // It gives 0.0 when there are none.
        return ((List<Map<String, Object>>) server.data().get("stock")).stream()
                .filter(s -> bin.equals(s.get("bin")) && skuId.equals(s.get("sku_id")))
                .mapToDouble(s -> ((Number) s.get("qty")).doubleValue()).sum();
    }

    /** The seed detail dialog that a pick-seed wave's quantity opens. */
    protected SeedDetailInfoDialog seedDetail() {
        // The dialog is searched among all the host's child fragments and not taken from
        // current(); orElseThrow fails if it is missing.
        AppHost.waitForDestination(activity, R.id.seed_detail_info_dialog);
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        return (SeedDetailInfoDialog) host.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SeedDetailInfoDialog).findFirst().orElseThrow();
    }

    protected void confirmSeedDetail() {
        SeedDetailInfoDialog dialog = seedDetail();
        AppHost.passDebounce();
        ask(() -> dialog.getBind().btnConfirm.performClick());
        // After the confirmation, the test waits to be back on the pick screen before going on.
        AppHost.waitForDestination(activity, R.id.pick_wave_fragment);
    }

    protected FragmentWavePickBinding openPick() {
        openFromHome("Pick", R.id.wave_list_fragment);
        // Clicks the wave's row inside waitFor, since the list fills in after the screen opens.
        AppHost.waitFor(() -> AppHost.clickText(activity, "5001 : W-5001"));
        AppHost.waitForDestination(activity, R.id.pick_wave_fragment);
        WavePickFragment pick = (WavePickFragment) current();
        // Waits until the bin field shows the first line's bin, A-01-01, so that callers get a
        // loaded pick.
        AppHost.waitFor(() -> "A-01-01".equals(pick.getBinding().ketBin.getInputContent()));
        return pick.getBinding();
    }
}
