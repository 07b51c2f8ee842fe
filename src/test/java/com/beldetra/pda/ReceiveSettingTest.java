package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receive settings: the strategy chosen decides which inputs receiving asks for; a bin is picked from the warehouse's bins. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveSettingTest extends AgainstServer {

    private void choose(String option) {
        activity.findViewById(R.id.iv_end).performClick();
        AppHost.waitForDestination(activity, R.id.receive_setting_fragment);
        AppHost.waitFor(() -> AppHost.clickText(activity, option));
        AppHost.passDebounce();
        activity.findViewById(R.id.back).performClick();
        AppHost.waitForDestination(activity, R.id.receive_fragment);
        AppHost.passDebounce();
    }

    @Test
    public void toPickBinAsksForABinPickedFromTheWarehouseBins() {
        PickListsTest.openReceive(activity);
        choose("To a pick bin");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ket_bin).getVisibility());
        PickListsTest.pick(activity, () -> PickListsTest.input(activity, R.id.ket_bin).getEndIcon().performClick(), R.id.bin_list_fragment, "A-01-01", null, "B-02-01");
        // The bin comes back, but receiving checks a bin only for a scanned SKU: refused and cleared.
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Scan a SKU first"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Scan a SKU first"));
        assertEquals("", PickListsTest.input(activity, R.id.ket_bin).getInputContent());

        choose("To the staging bin");
        assertEquals(View.GONE, activity.findViewById(R.id.ket_bin).getVisibility());
    }
}
