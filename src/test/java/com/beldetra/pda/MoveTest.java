/*
 * Drives four moves in one run and checks the server replacement's data after each submit. Two
 * lines are added straight to that data mid-test, so that the later moves have goods to take. Each
 * check waits for the line the move should produce before asserting.
 */
package com.beldetra.pda;

import static com.beldetra.pda.PutAwayTest.add;
import static com.beldetra.pda.PutAwayTest.staged;
import static com.beldetra.pda.PutAwayTest.stock;
import static com.beldetra.pda.PutAwayTest.submit;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Move box, move goods (bin to bin, staging to staging through the type pickers) and open box: the submit moves the server's stock. */
@RunWith(RobolectricTestRunner.class)
public class MoveTest extends AgainstServer {

    @Test
    public void moveBoxThenGoodsFromBinToBinAndFromReturnToMainStagingThenOpenBox() {
        // The expected result is BOX-0001, still holding 12 of SKU-1002, recorded at B-02-01.
        AppHost.openMenu(activity, R.id.move_box_fragment, "Move box");
        enter(R.id.ket_source_id, "BOX-0001");
        enter(R.id.ket_target_id, "B-02-01");
        submit(activity);
        AppHost.waitFor(() -> stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12));
        assertTrue(stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12));

        // The test goes back home, because Move goods and Open box are separate home entries.
        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitForDestination(activity, R.id.home_fragment);
        AppHost.waitFor(() -> AppHost.clickText(activity, "Move goods"));
        AppHost.waitForDestination(activity, R.id.move_goods_fragment);
        AppHost.passDebounce();
        enter(R.id.ket_source_id, "A-01-01");
        scan(R.id.ket_sku_id, "SKU-1001");
        enter(R.id.ket_qty, "5");
        scan(R.id.ket_target_id, "A-01-02");
        submit(activity);
        // Moving 5 units leaves 15 at the source, so A-01-01 must start this test holding 20 loose
        // units of SKU-1001.
        AppHost.waitFor(() -> stock(this, "A-01-02", null, "SKU-1001", 5));
        assertTrue(stock(this, "A-01-01", null, "SKU-1001", 15));
        assertTrue(stock(this, "A-01-02", null, "SKU-1001", 5));

        // Return staging area "2" gets 6 units, so that there is something to move from it.
        add(this, "staging", "wh_id", "1-1", "pick_from", "2", "sku_id", "SKU-2001", "qty", 6.0);
        AppHost.passDebounce();
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_out_type)).getEditText().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "From return staging"));
        AppHost.passDebounce();
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_in_type)).getEditText().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "To main staging"));
        scan(R.id.ket_sku_id, "SKU-2001");
        scan(R.id.ket_qty, "4");
        submit(activity);
        // Four of the six units move, so main staging "0" holds 4 and return staging "2" keeps 2.
        AppHost.waitFor(() -> staged(this, "0", "SKU-2001", 4));
        assertTrue(staged(this, "0", "SKU-2001", 4));
        assertTrue(staged(this, "2", "SKU-2001", 2));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitForDestination(activity, R.id.home_fragment);
        // The box is added before the menu is opened, so the scan on that screen can find it.
        add(this, "stock", "wh_id", "1-1", "bin", "B-02-01", "pack_id", "BOX-0700", "sku_id", "SKU-2001", "qty", 5.0);
        AppHost.waitFor(() -> AppHost.clickText(activity, "Open box"));
        // Open box uses the same destination as Move goods.
        AppHost.waitForDestination(activity, R.id.move_goods_fragment);
        AppHost.passDebounce();
        scan(R.id.ket_source_id, "BOX-0700");
        submit(activity);
        // The 5 units become loose at the bin. The box's line stays in the data with a quantity of
        // 0 rather than being removed.
        AppHost.waitFor(() -> stock(this, "B-02-01", null, "SKU-2001", 5));
        assertTrue(stock(this, "B-02-01", null, "SKU-2001", 5));
        assertTrue(stock(this, "B-02-01", "BOX-0700", "SKU-2001", 0));
    }
}
