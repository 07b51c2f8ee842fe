package com.beldetra.pda;

import static com.beldetra.pda.PutAwayTest.enter;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Inspection: a parcel's goods, scanned by express number, check it (goods not in it are refused); a wave checks its parcels one scan at a time. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest extends AgainstServer {

    @Test
    public void goodsNotInTheParcelAreRefusedThenParcelAndWaveAreChecked() {
        open(this, "Inspection", R.id.check_fragment);
        enter(activity, R.id.ket_source_id, "LX1001");
        enter(activity, R.id.ket_sku_id, "SKU-3001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("The goods are not in this parcel"), 3000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("The goods are not in this parcel"));
        enter(activity, R.id.ket_sku_id, "SKU-1001");
        enter(activity, R.id.ket_sku_id, "6900000010011");
        assertEquals("WaitCheck", status("LX1001"));
        enter(activity, R.id.ket_sku_id, "SKU-2001");
        AppHost.waitFor(() -> "Checked".equals(status("LX1001")), 5000);
        assertEquals("Checked", status("LX1001"));

        views.ImageLoader.lastClickTime = 0;
        activity.findViewById(R.id.iv_end).performClick();
        AppHost.waitForDestination(activity, R.id.check_setting_fragment);
        activity.findViewById(R.id.sw_packing_material).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitForDestination(activity, R.id.check_fragment);
        AppHost.waitFor(() -> false, 1100);
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_source_id)).getInputTitleView().performClick();
        AppHost.waitFor(() -> false, 1100);
        AppHost.clickText(activity, "By wave (single)");
        AppHost.waitFor(() -> false, 700);
        enter(activity, R.id.ket_source_id, "7001");
        enter(activity, R.id.ket_packing_material, "PKG-BOX-S");
        enter(activity, R.id.ket_sku_id, "SKU-1002");
        AppHost.waitFor(() -> "Checked".equals(status("LX1002")), 5000);
        assertEquals("WaitCheck", status("LX1003"));
        enter(activity, R.id.ket_sku_id, "SKU-3001");
        AppHost.waitFor(() -> "Checked".equals(status("LX1003")), 5000);
        assertEquals("Checked", status("LX1003"));
        assertEquals(List.of(Map.of("sku_id", "PKG-BOX-S", "qty", 1.0)), parcel(this, "LX1002").get("packing"));
        assertEquals(List.of(Map.of("sku_id", "PKG-BOX-S", "qty", 1.0)), parcel(this, "LX1003").get("packing"));
    }

    /** Opens an Outbound entry: the home list is scrolled down to it first. */
    static void open(AgainstServer test, String entry, int destination) {
        AppHost.login(test.activity, "admin", "admin123");
        AppHost.waitFor(() -> AppHost.clickText(test.activity, "Main Warehouse"), 10_000);
        AppHost.waitFor(() -> false, 1100);
        ((androidx.recyclerview.widget.RecyclerView) test.activity.findViewById(R.id.home_menu_list)).scrollToPosition(2);
        AppHost.waitFor(() -> false, 300);
        AppHost.clickText(test.activity, entry);
        AppHost.waitForDestination(test.activity, destination);
        AppHost.waitFor(() -> false, 700);
    }

    private String status(String logisticsId) {
        return (String) parcel(this, logisticsId).get("status");
    }

    static Map<?, ?> parcel(AgainstServer test, String logisticsId) {
        for (Object parcel : (List<?>) test.server.data().get("parcels")) {
            if (logisticsId.equals(((Map<?, ?>) parcel).get("l_id"))) return (Map<?, ?>) parcel;
        }
        return Map.of();
    }
}
