/*
 * Repeats the query and long-press quantity update in North Warehouse. There the input dialog must
 * not show its remark field. The qtyAtN0101 helper polls the server data for the new quantity.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** Query in a warehouse without boxes: a SKU's stock line, its quantity updated from a long press (UpdateStockQty), no remark field shown. */
@RunWith(RobolectricTestRunner.class)
public class QueryStockWithoutPacksTest extends AgainstServer {

    @Test
    public void queryShowsAStockLineAndUpdatesItsQuantity() {
        // The test logs in and chooses North Warehouse itself, instead of taking the default
        // warehouse.
        AppHost.login(activity, "admin", "admin123");
        AppHost.chooseWarehouse(activity, "North Warehouse");
        AppHost.waitFor(() -> AppHost.clickText(activity, "Query"));
        AppHost.waitForDestination(activity, R.id.query_fragment);
        EditText query = activity.findViewById(R.id.input_query_content);
        query.setText("SKU-3002");
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Steel bottle"));

        ((RecyclerView) activity.findViewById(R.id.list_view)).getChildAt(0).performLongClick();
        AppHost.waitForDestination(activity, R.id.input_and_remark_dialog_fragment);
        // The remark field is hidden in this warehouse, so only the quantity is entered.
        assertFalse(ShadowDialog.getLatestDialog().findViewById(R.id.etRemark).isShown());
        EditText qty = ShadowDialog.getLatestDialog().findViewById(R.id.etInput);
        qty.setText("4");
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitForDestination(activity, R.id.query_fragment);
        // Long.valueOf(4).equals(...) is simply false while the helper returns null, so the wait
        // can poll safely.
        AppHost.waitFor(() -> Long.valueOf(4).equals(qtyAtN0101()));
        assertEquals(4L, qtyAtN0101());
    }

    /**
     * Returns the quantity of the first stock line at N-01-01, whatever its SKU, or null when
     * there is no such line.
     */
    private Object qtyAtN0101() {
        for (Object line : (Iterable<?>) server.data().get("stock")) {
            if ("N-01-01".equals(((Map<?, ?>) line).get("bin"))) return ((Map<?, ?>) line).get("qty");
        }
        return null;
    }
}
