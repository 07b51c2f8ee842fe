/*
 * Fills the packing material register against the server replacement and then reads what was saved
 * on parcels. The first part scans a wave's order and its materials and submits them. The second
 * part switches the input to express numbers and the setting to single material mode, and then
 * scans one parcel. The packing helper reads saved materials through CheckTest.parcel.
 */
package com.beldetra.pda;

import static com.beldetra.pda.PutAwayTest.submit;
import static org.junit.Assert.assertEquals;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Packing material register: goods that are no packing material refused, the scanned materials are saved on a wave's parcels, then (single material mode, by express number) on one parcel. */
@RunWith(RobolectricTestRunner.class)
public class PackingTest extends AgainstServer {

    @Test
    public void packingMaterialsAreSavedOnTheWavesParcelsThenOnOneParcel() {
        AppHost.openMenu(activity, R.id.packing_material_register_fragment, "Packing materials");
        scan(R.id.ket_order_id, "7001");
        // SKU-1001 is refused as a material, so the screen only shows its message.
        scan(R.id.ket_packing_material, "SKU-1001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Scan a packing material first"));
        scan(R.id.ket_packing_material, "PKG-BOX-S");
        // After these two scans, both of the wave's parcels are expected to hold 2 of PKG-BOX-S.
        scan(R.id.ket_packing_material, "6900000090017");
        submit(activity);
        // The test waits on LX1003 and then checks both LX1002 and LX1003.
        AppHost.waitFor(() -> packing("LX1003") != null);
        assertEquals(List.of(Map.of("sku_id", "PKG-BOX-S", "qty", 2.0)), packing("LX1002"));
        assertEquals(List.of(Map.of("sku_id", "PKG-BOX-S", "qty", 2.0)), packing("LX1003"));

        AppHost.passDebounce();
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_order_id)).getInputTitleView().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "Express number"));
        KeyboardEditTextLayout order = activity.findViewById(R.id.ket_order_id);
        AppHost.waitFor(() -> order.getInputTitleView().getText().toString().equals("Express number"));
        AppHost.passDebounce();
        // The test opens the settings, flips the multi material switch, and returns to the
        // register.
        activity.findViewById(R.id.iv_end).performClick();
        AppHost.waitForDestination(activity, R.id.packing_material_setting_fragment);
        activity.findViewById(R.id.sw_multi_packing_material).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitForDestination(activity, R.id.packing_material_register_fragment);
        scan(R.id.ket_order_id, "LX1001");
        scan(R.id.ket_packing_material, "PKG-BOX-S");
        // No submit is pressed here. The single scan alone must save 1 of PKG-BOX-S on LX1001.
        AppHost.waitFor(() -> packing("LX1001") != null);
        assertEquals(List.of(Map.of("sku_id", "PKG-BOX-S", "qty", 1.0)), packing("LX1001"));
    }

    /**
     * Returns null until the parcel has a "packing" entry, and the wait above relies on that.
     */
    private Object packing(String logisticsId) {
        return CheckTest.parcel(this, logisticsId).get("packing");
    }
}
