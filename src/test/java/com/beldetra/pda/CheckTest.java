package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Inspection: a parcel checked by typed quantities (quantity mode); a parcel's goods, scanned by express number, check it (goods not in it are refused); a wave checks its parcels one scan at a time. */
@RunWith(RobolectricTestRunner.class)
public class CheckTest extends AgainstServer {

    @Test
    @SuppressWarnings("unchecked")
    public void quantityModeThenGoodsNotInTheParcelAreRefusedThenParcelAndWaveAreChecked() {
        ((List<Object>) server.data().get("parcels")).add(new LinkedHashMap<>(Map.of("io_id", 5101L, "o_id", 9101L, "l_id", "LX2001",
                "w_id", 0L, "status", "WaitCheck", "items", List.of(Map.of("sku_id", "SKU-1002", "qty", 3L)))));
        AppHost.openMenu(activity, R.id.check_fragment, "Inspection");
        // Quantity mode: the SKU field's box unchecked shows the quantity field; a typed quantity counts the goods at once.
        KeyboardEditTextLayout sku = activity.findViewById(R.id.ket_sku_id);
        AppHost.waitFor(sku::getChecked);
        sku.getTitleEndView().performClick();
        AppHost.waitFor(() -> activity.findViewById(R.id.ket_check_num).isShown());
        scan(R.id.ket_source_id, "LX2001");
        enter(R.id.ket_sku_id, "SKU-1002");
        assertEquals("SKU-1002", sku.getInputContent());
        scan(R.id.ket_check_num, "3");
        AppHost.waitFor(() -> "Checked".equals(status("LX2001")));
        assertEquals("Checked", status("LX2001"));
        sku.getTitleEndView().performClick();
        AppHost.waitFor(() -> !activity.findViewById(R.id.ket_check_num).isShown());

        // A parcel loaded, then a number that the server refuses: the parcel scanned again is asked for again.
        scan(R.id.ket_source_id, "LX1001");
        scan(R.id.ket_source_id, "LX0000");
        scan(R.id.ket_source_id, "LX1001");
        check("SKU-3001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("The goods are not in this parcel"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("The goods are not in this parcel"));
        check("SKU-1001");
        check("6900000010011");
        assertEquals("WaitCheck", status("LX1001"));
        check("SKU-2001");
        AppHost.waitFor(() -> "Checked".equals(status("LX1001")));
        assertEquals("Checked", status("LX1001"));

        AppHost.passDebounce();
        activity.findViewById(R.id.iv_end).performClick();
        AppHost.waitForDestination(activity, R.id.check_setting_fragment);
        activity.findViewById(R.id.sw_packing_material).performClick();
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitForDestination(activity, R.id.check_fragment);
        AppHost.passDebounce();
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_source_id)).getInputTitleView().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "By wave (single)"));
        AppHost.passDebounce();
        scan(R.id.ket_source_id, "7001");
        scan(R.id.ket_packing_material, "PKG-BOX-S");
        scan(R.id.ket_sku_id, "SKU-1002");
        AppHost.waitFor(() -> "Checked".equals(status("LX1002")));
        assertEquals("WaitCheck", status("LX1003"));
        scan(R.id.ket_sku_id, "SKU-3001");
        AppHost.waitFor(() -> "Checked".equals(status("LX1003")));
        assertEquals("Checked", status("LX1003"));
        assertEquals(List.of(Map.of("sku_id", "PKG-BOX-S", "qty", 1.0)), parcel(this, "LX1002").get("packing"));
        assertEquals(List.of(Map.of("sku_id", "PKG-BOX-S", "qty", 1.0)), parcel(this, "LX1003").get("packing"));
    }

    /** Scans goods into the parcel check, which takes them on the screen one at a time: the SKU field is empty again after each. */
    private void check(String code) {
        enter(R.id.ket_sku_id, code);
        AppHost.waitFor(() -> ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_sku_id)).getInputContent().isEmpty());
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
