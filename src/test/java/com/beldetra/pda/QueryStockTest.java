/*
 * Runs several actions on the Query screen against the server replacement and checks the server's
 * stock after the update. The steps are a SKU search sent by the done action, a picture preview
 * from the first result row, a quantity and remark update from a long press on that row, and a SKU
 * picked from the SKU list. The line helper finds the updated stock line in the server data.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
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

/** Query: a SKU's stock lines from the server; its picture previewed; a line's quantity updated from a long press, with a remark; a SKU picked from the SKU list. */
@RunWith(RobolectricTestRunner.class)
public class QueryStockTest extends AgainstServer {

    @Test
    public void queryShowsAStockLineThenPreviewsItsPictureAndUpdatesItsQuantity() {
        AppHost.openMenu(activity, R.id.query_fragment, "Query");
        EditText query = activity.findViewById(R.id.input_query_content);
        // The code is typed in two parts and then idled, to show that text alone does not start a
        // query.
        query.append("SKU-");
        query.append("1001");
        AppHost.idle();
        // Typed text is only sent by done (the scanner's Enter).
        assertEquals("SKU-1001", query.getText().toString());
        query.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // The result row for A-01-01 must show the quantity 20.
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("A-01-01"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("20"));

        RecyclerView list = activity.findViewById(R.id.list_view);
        AppHost.passDebounce();
        // The test waits until the latest dialog has an image view. Tapping that image must leave
        // the app on the query destination.
        list.getChildAt(0).findViewById(R.id.iv_sku).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.image) != null);
        AppHost.passDebounce();
        ShadowDialog.getLatestDialog().findViewById(R.id.image).performClick();
        AppHost.waitForDestination(activity, R.id.query_fragment);

        list.getChildAt(0).performLongClick();
        AppHost.waitForDestination(activity, R.id.input_and_remark_dialog_fragment);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText remark = input.findViewById(R.id.etRemark);
        // Done in the remark field must move focus on to the quantity field, and the test waits
        // for that.
        remark.requestFocus();
        remark.setText("Recounted");
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> input.findViewById(R.id.etInput).hasFocus());
        EditText qty = input.findViewById(R.id.etInput);
        // Setting "1" and appending "8" gives "18". While idle, no confirmation alert appears, so
        // only done asks for confirmation.
        qty.setText("1");
        qty.append("8");
        AppHost.idle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        qty.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitForDestination(activity, R.id.query_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("18"));
        // The server stores the new quantity as a Long, so it is compared with 18L.
        assertEquals(18L, line("A-01-01", "SKU-1001").get("qty"));
        assertEquals("Recounted", line("A-01-01", "SKU-1001").get("remark"));

        AppHost.passDebounce();
        // The SKU list's search for "SKU-2" removes Blue T-shirt. Picking Canvas bag must replace
        // the SKU-1001 results with SKU-2001.
        activity.findViewById(R.id.iv_goods_list).performClick();
        AppHost.waitForDestination(activity, R.id.sku_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Blue T-shirt"));
        PickListsTest.search(activity, "SKU-2", "Blue T-shirt");
        assertTrue(AppHost.shownText(activity), AppHost.clickText(activity, "Canvas bag"));
        AppHost.waitForDestination(activity, R.id.query_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("SKU-2001"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("SKU-2001") && !AppHost.shownText(activity).contains("SKU-1001"));
    }

    /**
     * Returns the first stock line matching both bin and SKU, whatever its pack_id. When nothing
     * matches it returns an empty map, so get gives null and the assert fails.
     */
    private Map<?, ?> line(String bin, String sku) {
        for (Object line : (Iterable<?>) server.data().get("stock")) {
            Map<?, ?> l = (Map<?, ?>) line;
            if (bin.equals(l.get("bin")) && sku.equals(l.get("sku_id"))) return l;
        }
        return Map.of();
    }
}
