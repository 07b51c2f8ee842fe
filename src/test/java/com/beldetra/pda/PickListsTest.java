package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The receive screen's pick lists: each lists from the server, filters by typed text and hands the pick back. */
@RunWith(RobolectricTestRunner.class)
public class PickListsTest extends AgainstServer {

    /** Logs in, chooses the main warehouse and opens Inbound > Receive goods. */
    static void openReceive(MainActivity activity) {
        AppHost.openMenu(activity, R.id.receive_fragment, "Inbound", "Receive goods");
    }

    static KeyboardEditTextLayout input(MainActivity activity, int id) {
        return activity.findViewById(id);
    }

    /** Types text into the list's search box; the row showing gone must leave the list. */
    static void search(MainActivity activity, String typed, String gone) {
        EditText search = activity.findViewById(R.id.input_query_content);
        search.setText(typed);
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.waitFor(() -> !AppHost.shownText(activity).contains(gone));
        AppHost.settle(); // the list's answer is in
        AppHost.passDebounce();
        assertFalse(AppHost.shownText(activity), AppHost.shownText(activity).contains(gone));
    }

    /** Opens a list from the receive screen (shown once it lists first), searches and taps the row showing pick, once it shows. */
    static void pick(MainActivity activity, Runnable open, int list, String first, String typed, String pick) {
        open.run();
        AppHost.waitForDestination(activity, list);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains(first));
        if (typed != null) {
            search(activity, typed, first);
        }
        AppHost.passDebounce();
        assertTrue(AppHost.shownText(activity), AppHost.waitFor(() -> AppHost.clickText(activity, pick)));
        AppHost.waitForDestination(activity, R.id.receive_fragment);
        AppHost.passDebounce();
    }

    @Test
    public void listsFilterByTypedTextAndHandThePickBack() {
        openReceive(activity);
        pick(activity, () -> input(activity, R.id.ket_sku_id).getEndIcon().performClick(), R.id.sku_list_fragment, "Blue T-shirt", "SKU-2", "Canvas bag");
        assertEquals(R.id.receive_fragment, AppHost.currentDestination(activity));
        AppHost.waitFor(() -> "SKU-2001".equals(input(activity, R.id.ket_sku_id).getInputContent()));
        AppHost.passDebounce();
        assertEquals("SKU-2001", input(activity, R.id.ket_sku_id).getInputContent());

        // Finished orders are not offered: searching one lists nothing (the first order's row leaves, none comes).
        input(activity, R.id.ket_order_id).getEndIcon().performClick();
        AppHost.waitForDestination(activity, R.id.purchase_order_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("EXT-1001"));
        search(activity, "3003", "EXT-1001");
        assertFalse(AppHost.shownText(activity).contains("EXT-3003"));
        activity.findViewById(R.id.back).performClick();
        AppHost.waitForDestination(activity, R.id.receive_fragment);
        AppHost.passDebounce();

        pick(activity, () -> input(activity, R.id.ket_order_id).getEndIcon().performClick(), R.id.purchase_order_list_fragment, "EXT-1001", "3002", "EXT-3002");
        assertEquals(R.id.receive_fragment, AppHost.currentDestination(activity));
        AppHost.waitFor(() -> "3002".equals(input(activity, R.id.ket_order_id).getInputContent()));
        assertEquals("3002", input(activity, R.id.ket_order_id).getInputContent());

        AppHost.passDebounce();
        input(activity, R.id.ket_type).getEditText().performClick();
        AppHost.waitFor(() -> AppHost.clickText(activity, "Receipt without order"));
        AppHost.passDebounce();
        pick(activity, () -> input(activity, R.id.ket_supplier).getEditText().performClick(), R.id.supplier_list_fragment, "Harbor Textiles", "summit", "Summit Bags");
        assertEquals("Summit Bags", input(activity, R.id.ket_supplier).getInputContent());
    }
}
