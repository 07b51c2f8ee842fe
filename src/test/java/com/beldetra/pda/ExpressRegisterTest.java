/*
 * Seeds the test server with extra carriers and a sent JD order, then chooses two companies on the
 * list screen: the first from the full list and the second from a search. The list is then
 * reopened and confirmed unchanged. Next, three express numbers are scanned: an unsent one, which
 * is refused, and two sent ones. Finally, the collect record that the server stores on submit is
 * checked. The company choice made on the list screen must carry back to the register screen and
 * survive a reopening of the list, because the final record joins both companies' ids and names.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Express register: two companies chosen (the second from a search, kept when the list is opened again), an unsent parcel refused, a sent one scanned (the form kept in the data store) and registered. */
@RunWith(RobolectricTestRunner.class)
public class ExpressRegisterTest extends AgainstServer {

    @Test
    @SuppressWarnings("unchecked")
    public void registersTheSentParcelsOfTwoCompaniesTheSecondFoundBySearchAndRefusesAnUnsentOne() {
        // The loop adds eleven filler carriers, Carrier 10 to Carrier 20, so the list is longer
        // than its first screen of rows.
        for (long id = 10; id < 21; id++) {
            ((List<Object>) server.data().get("logistics_companies")).add(new LinkedHashMap<>(Map.of("autoid", id, "lc_id", "C" + id, "lc_name", "Carrier " + id, "remark", "")));
        }
        ((List<Object>) server.data().get("logistics_companies")).add(new LinkedHashMap<>(Map.of("autoid", 4L, "lc_id", "JD", "lc_name", "JD Logistics", "remark", "")));
        ((List<Object>) server.data().get("send_orders")).add(new LinkedHashMap<>(Map.of("o_id", 5101L, "io_id", 8101L, "l_id", "JD0101",
                "lc_id", "JD", "lc_name", "JD Logistics", "wh_id", "1-1", "status", "Sent")));
        AppHost.openMenu(activity, R.id.express_register_fragment, "Express register");
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_lc_name)).getEditText().performClick();
        AppHost.waitForDestination(activity, R.id.express_list_fragment);
        // Waiting for YTO Express makes sure the list has loaded before row 0 is clicked. Row 0 is
        // YTO Express, which is why it leads the joined name later.
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YTO Express"));
        AppHost.passDebounce();
        ((RecyclerView) activity.findViewById(R.id.list_view)).getChildAt(0).performClick();
        // The second company is picked from a search, which replaces the list's rows: the first stays chosen.
        ((EditText) activity.findViewById(R.id.input_query_content)).setText("JD");
        AppHost.passDebounce();
        ask(() -> activity.findViewById(R.id.query).performClick());
        // The YTO row disappearing shows the search rows have replaced the list, so row 0 is now
        // JD Logistics.
        AppHost.waitFor(() -> !AppHost.shownText(activity).contains("YTO Express"));
        AppHost.passDebounce();
        ((RecyclerView) activity.findViewById(R.id.list_view)).getChildAt(0).performClick();
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        AppHost.waitForDestination(activity, R.id.express_register_fragment);
        // The chosen names come back joined with commas, in the order they were picked.
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YTO Express,JD Logistics"));
        AppHost.passDebounce();
        // Opened again and confirmed at once: JD Logistics, loaded below the shown rows, stays chosen.
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_lc_name)).getEditText().performClick();
        AppHost.waitForDestination(activity, R.id.express_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YTO Express"));
        AppHost.passDebounce();
        // Submitting without touching any row must keep both earlier choices.
        activity.findViewById(R.id.submit).performClick();
        AppHost.waitForDestination(activity, R.id.express_register_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YTO Express"));
        // The full string is asserted after the wait, so a lost JD choice fails here and the shown
        // text is printed as the message.
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("YTO Express,JD Logistics"));
        AppHost.passDebounce();

        scan(R.id.ket_express_number, "YT0001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("not sent yet"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("not sent yet"));
        scan(R.id.ket_express_number, "YT0003");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YT0003"));
        // The scanned number is also written to the app's data store under this key, so the form
        // is kept there.
        assertTrue(app.util.AppDataStore.getString("key_local_express_register_data", "").contains("YT0003"));
        scan(R.id.ket_express_number, "JD0101");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("JD0101"));

        // Reuses the submit helper from PutAwayTest.
        PutAwayTest.submit(activity);
        // The server stores the collect asynchronously, so the test waits until one exists.
        AppHost.waitFor(() -> !((List<?>) server.data().get("logistics_collects")).isEmpty());
        Map<?, ?> collect = (Map<?, ?>) ((List<?>) server.data().get("logistics_collects")).get(0);
        // Company ids are joined the same way as the names, in pick order.
        assertEquals("YTO,JD", collect.get("lc_id"));
        assertEquals("YTO Express,JD Logistics", collect.get("lc_name"));
        // Items follow scan order: the refused YT0001 is absent, so YT0003 comes first and JD0101
        // second.
        assertEquals("YT0003", ((Map<?, ?>) ((List<?>) collect.get("items")).get(0)).get("l_id"));
        assertEquals("JD0101", ((Map<?, ?>) ((List<?>) collect.get("items")).get(1)).get("l_id"));
    }
}
