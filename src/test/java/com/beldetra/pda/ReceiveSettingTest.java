package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.materialswitch.MaterialSwitch;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Receive settings: the strategy chosen decides which inputs receiving asks for; a bin is picked from the warehouse's bins; the inbound-area switch shows what is stored and the staging receipt sends it. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveSettingTest extends AgainstServer {

    /** Opens the receive settings from the receive screen. */
    private void openSettings() {
        activity.findViewById(R.id.iv_end).performClick();
        AppHost.waitForDestination(activity, R.id.receive_setting_fragment);
    }

    /** On the open settings, chooses the option and goes back to the receive screen. */
    private void choose(String option) {
        AppHost.waitFor(() -> AppHost.clickText(activity, option));
        AppHost.passDebounce();
        activity.findViewById(R.id.back).performClick();
        AppHost.waitForDestination(activity, R.id.receive_fragment);
        AppHost.passDebounce();
    }

    @Test
    public void toPickBinAsksForABinPickedFromTheWarehouseBinsAndTheStagingReceiptSendsTheInboundAreaSwitch() {
        PickListsTest.openReceive(activity);
        openSettings();
        choose("To a pick bin");
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ket_bin).getVisibility());
        PickListsTest.pick(activity, () -> PickListsTest.input(activity, R.id.ket_bin).getEndIcon().performClick(), R.id.bin_list_fragment, "A-01-01", null, "B-02-01");
        // The bin comes back, but receiving checks a bin only for a scanned SKU: refused and cleared.
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Scan a SKU first"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Scan a SKU first"));
        assertEquals("", PickListsTest.input(activity, R.id.ket_bin).getInputContent());

        // The inbound-area switch shows what is stored (nothing yet: on); turned off with the staging bin chosen.
        openSettings();
        MaterialSwitch area = activity.findViewById(R.id.sw_independent_area);
        AppHost.waitFor(area::isChecked);
        assertTrue(area.isChecked());
        area.performClick();
        choose("To the staging bin");
        assertEquals(View.GONE, activity.findViewById(R.id.ket_bin).getVisibility());

        scan(R.id.ket_order_id, "3002");
        enter(R.id.ket_sku_id, "SKU-2001");
        enter(R.id.ket_qty, "4");
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        AppHost.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Sent with in_enabled=false: the goods land in the main staging area, not the inbound one.
        AppHost.waitFor(() -> PutAwayTest.staged(this, "0", "SKU-2001", 4));
        assertTrue(server.data().get("staging").toString(), PutAwayTest.staged(this, "0", "SKU-2001", 4));

        AppHost.passDebounce();
        openSettings();
        AppHost.settle();
        assertFalse(((MaterialSwitch) activity.findViewById(R.id.sw_independent_area)).isChecked());
    }
}
