package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.beldetra.pda.ui.widget.dialog.input.InputDialogFragment;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

/** The wave list: the waves to pick, and an order pick wave made from an express number. */
@RunWith(RobolectricTestRunner.class)
public class WaveTest extends WaveScreens {

    @Test
    public void listsWavesAndCreatesAnOrderPickWave() {
        openFromHome("Pick", R.id.wave_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("5001 : W-5001"), 10_000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("5001 : W-5001"));

        // The title bar's menu (an appcompat popup, which Robolectric doesn't shadow): its order pick item.
        new app.wave.WaveListCallback((WaveListFragment) current()).onMenuItemClick(new RoboMenuItem(R.id.action_create_order_pick));
        AppHost.waitFor(() -> false, 700);
        InputDialogFragment input = (InputDialogFragment) current().getChildFragmentManager().getFragments().get(0);
        input.getBind().etInput.setText("SF1001");
        input.submit();
        AppHost.waitForDestination(activity, R.id.pick_wave_fragment);
        assertEquals("Order", wave(5002).get("type"));
        assertEquals(R.id.pick_wave_fragment, AppHost.currentDestination(activity));
    }
}
