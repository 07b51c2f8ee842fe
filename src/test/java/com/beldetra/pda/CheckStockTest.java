package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Stock check (pick bin check): a bin's counted SKUs replace its stock on the server; an unknown bin is refused first. */
@RunWith(RobolectricTestRunner.class)
public class CheckStockTest extends AgainstServer {

    @Test
    public void unknownBinIsRefusedThenTheCountOfABinReplacesItsStock() {
        AppHost.openMenu(activity, R.id.check_stock_fragment, "Stock check", "Pick bin check");
        scan(R.id.ket_bin, "Z-99-99");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));

        scan(R.id.ket_bin, "A-01-01");
        scan(R.id.ket_sku_id, "SKU-2001");
        enter(R.id.ket_qty, "4");
        RecyclerView rows = activity.findViewById(R.id.checkStockList);
        AppHost.waitFor(() -> rows.getAdapter().getItemCount() == 1);
        assertEquals(1, rows.getAdapter().getItemCount());
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        AppHost.waitFor(() -> !qtyIn("A-01-01").containsKey("SKU-1001"));
        assertEquals(Map.of("SKU-2001", 4L), qtyIn("A-01-01"));
    }

    private Map<Object, Object> qtyIn(String bin) {
        Map<Object, Object> qty = new java.util.HashMap<>();
        for (Object line : (Iterable<?>) server.data().get("stock")) {
            Map<?, ?> l = (Map<?, ?>) line;
            if (bin.equals(l.get("bin")) && l.get("pack_id") == null) qty.put(l.get("sku_id"), l.get("qty"));
        }
        return qty;
    }
}
