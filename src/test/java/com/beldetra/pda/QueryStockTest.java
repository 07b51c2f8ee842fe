package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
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
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitFor(() -> AppHost.clickText(activity, "Main Warehouse"), 10_000);
        AppHost.waitFor(() -> false, 700);
        AppHost.clickText(activity, "Query");
        AppHost.waitForDestination(activity, R.id.query_fragment);
        ((EditText) activity.findViewById(R.id.input_query_content)).setText("SKU-1001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("A-01-01"), 5000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("20"));

        RecyclerView list = activity.findViewById(R.id.list_view);
        AppHost.waitFor(() -> false, 700);
        list.getChildAt(0).findViewById(R.id.iv_sku).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.image) != null, 5000);
        AppHost.waitFor(() -> false, 700);
        ShadowDialog.getLatestDialog().findViewById(R.id.image).performClick();
        AppHost.waitForDestination(activity, R.id.query_fragment);

        list.getChildAt(0).performLongClick();
        AppHost.waitForDestination(activity, R.id.input_and_remark_dialog_fragment);
        Dialog input = ShadowDialog.getLatestDialog();
        EditText remark = input.findViewById(R.id.etRemark);
        remark.requestFocus();
        remark.setText("Recounted");
        remark.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> input.findViewById(R.id.etInput).hasFocus(), 3000);
        ((EditText) input.findViewById(R.id.etInput)).setText("18");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog, 3000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitForDestination(activity, R.id.query_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("18"), 5000);
        assertEquals(18L, line("A-01-01", "SKU-1001").get("qty"));
        assertEquals("Recounted", line("A-01-01", "SKU-1001").get("remark"));

        AppHost.waitFor(() -> false, 1000);
        activity.findViewById(R.id.iv_goods_list).performClick();
        AppHost.waitForDestination(activity, R.id.sku_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Blue T-shirt"), 5000);
        PickListsTest.search(activity, "SKU-2", "Blue T-shirt");
        assertTrue(AppHost.shownText(activity), AppHost.clickText(activity, "Canvas bag"));
        AppHost.waitForDestination(activity, R.id.query_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("SKU-2001"), 5000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("SKU-2001") && !AppHost.shownText(activity).contains("SKU-1001"));
    }

    private Map<?, ?> line(String bin, String sku) {
        for (Object line : (Iterable<?>) server.data().get("stock")) {
            Map<?, ?> l = (Map<?, ?>) line;
            if (bin.equals(l.get("bin")) && sku.equals(l.get("sku_id"))) return l;
        }
        return Map.of();
    }
}
