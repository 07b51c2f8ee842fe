/*
 * One test walks four check screens in a fixed order and compares the server's stock lines after
 * each submit. The steps build on each other. The open-box check puts SKU-1001 into BOX-0001 in
 * A-01-02, and the store-bin check then moves that box to B-02-01, where its counted contents must
 * follow it. The helpers share the inherited activity and server. Each tap first passes the click
 * debounce, and each step waits for the screen or list it changes before the next step reads it.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

/** Stock checks: a bin's or a box's counted SKUs replace its stock, a bin's checked boxes stand in it, a goods count becomes the SKU's stock; an unknown bin is refused first. */
@RunWith(RobolectricTestRunner.class)
public class CheckStockTest extends AgainstServer {

    @Test
    public void unknownBinIsRefusedThenEachCheckTypeSetsTheStockAsCounted() {
        AppHost.openMenu(activity, R.id.check_stock_fragment, "Stock check", "Pick bin check");
        // The unknown bin is scanned first, so the refusal message is checked before any count
        // exists.
        scan(R.id.ket_bin, "Z-99-99");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));

        scan(R.id.ket_bin, "A-01-01");
        scan(R.id.ket_sku_id, "SKU-2001");
        count("4");
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.checkStockList)).getAdapter().getItemCount());
        submit();
        // The result map must hold exactly one entry, so any other SKU left in the bin outside a
        // box would fail the test.
        assertEquals(Map.of("SKU-2001", 4L), qtyIn("A-01-01", null));

        back();
        AppHost.tapMenu(activity, R.id.check_stock_fragment, "Goods check");
        scan(R.id.ket_sku_id, "SKU-3001");
        count("9");
        submit();
        // No bin is scanned in the goods check, so the count lands on the B-02-01 line that the
        // server holds for SKU-3001.
        assertEquals(Map.of("SKU-3001", 9L), qtyIn("B-02-01", null));

        back();
        // Two backs are needed because the next entry sits under a different sub-menu.
        back();
        AppHost.tapMenu(activity, R.id.check_stock_fragment, "Initial stock check", "Open box check");
        scan(R.id.ket_box, "BOX-0001");
        scan(R.id.ket_sku_id, "SKU-1001");
        count("3");
        submit();
        assertEquals(Map.of("SKU-1001", 3L), qtyIn("A-01-02", "BOX-0001"));

        back();
        AppHost.tapMenu(activity, R.id.check_stock_fragment, "Store bin check");
        scan(R.id.ket_bin, "B-02-01");
        scan(R.id.ket_box, "BOX-0001");
        // No quantity is counted here; the box is moved as a whole.
        submit();
        assertEquals(Map.of("SKU-1001", 3L), qtyIn("B-02-01", "BOX-0001"));
    }

    /** Taps the title bar's back, past the click debounce, and waits for the screen before. */
    private void back() {
        // The screen is recorded before the tap so that the wait can tell when navigation has
        // happened.
        int from = AppHost.currentDestination(activity);
        AppHost.passDebounce();
        activity.findViewById(R.id.back).performClick();
        AppHost.waitFor(() -> AppHost.currentDestination(activity) != from);
    }

    /** Enters the counted quantity and waits for its row. */
    private void count(String qty) {
        enter(R.id.ket_qty, qty);
        // Rows are added asynchronously after the quantity is entered, and each check in this test
        // counts a single SKU, so one row is expected.
        AppHost.waitFor(() -> ((RecyclerView) activity.findViewById(R.id.checkStockList)).getAdapter().getItemCount() == 1);
    }

    private void submit() {
        AppHost.passDebounce();
        ask(() -> activity.findViewById(R.id.submit).performClick());
    }

    private Map<Object, Object> qtyIn(String bin, String box) {
        Map<Object, Object> qty = new java.util.HashMap<>();
        for (Object line : (Iterable<?>) server.data().get("stock")) {
            Map<?, ?> l = (Map<?, ?>) line;
            // Objects.equals lets a null box match lines that have no pack_id. For example, with
            // bin A-01-01 and a null box, the line {A-01-01, SKU-2001, qty 4} is kept, while a
            // line in A-01-01 with pack_id BOX-0001 is skipped.
            if (bin.equals(l.get("bin")) && java.util.Objects.equals(box, l.get("pack_id"))) qty.put(l.get("sku_id"), l.get("qty"));
        }
        return qty;
    }
}
