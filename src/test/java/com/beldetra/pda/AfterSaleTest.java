package com.beldetra.pda;

import static com.beldetra.pda.PutAwayTest.enter;
import static com.beldetra.pda.PutAwayTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** After-sale: an unsent order refused; of a parcel's two orders one picked, a returned item scanned and registered. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest extends AgainstServer {

    @Test
    public void registersAReturnedItemAgainstThePickedOrder() {
        open(activity, "Main Warehouse", null, R.id.home_fragment);
        SendTest.menu(activity, "After-sale scan", R.id.after_sale_fragment);
        enter(activity, R.id.ket_scan_number, "YT0001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("not sent yet"), 3000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("not sent yet"));

        enter(activity, R.id.ket_scan_number, "ZT0005");
        AppHost.waitForDestination(activity, R.id.after_sale_order_dialog);
        AppHost.waitFor(() -> false, 700);
        Dialog orders = ShadowDialog.getLatestDialog();
        ((RecyclerView) orders.findViewById(R.id.rv_list)).getChildAt(0).performClick();
        AppHost.waitForDestination(activity, R.id.after_sale_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("SKU-1001"), 3000);
        enter(activity, R.id.ket_sku_id, "SKU-1001");
        activity.findViewById(R.id.submit).performClick();
        List<?> afterSales = (List<?>) server.data().get("after_sales");
        AppHost.waitFor(() -> !afterSales.isEmpty(), 5000);
        Map<?, ?> record = (Map<?, ?>) afterSales.get(0);
        assertEquals(5004L, ((Number) record.get("o_id")).longValue());
        assertEquals(List.of(Map.of("sku_id", "SKU-1001", "r_qty", 1.0)), record.get("items"));
    }
}
