/*
 * Opens the delivery screen and picks the first express company from its list. It then scans two
 * express numbers. The one not of the chosen company is refused and stays WaitSend on the server.
 * The one of that company becomes Sent and shows its goods. chooseFirstCompany is static and takes
 * the screen to return to, so other tests can reuse it. order() looks up the server's send_orders
 * by their l_id.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Send: an express company chosen from its list, then a parcel of another company is refused and one of it is sent. */
@RunWith(RobolectricTestRunner.class)
public class SendTest extends AgainstServer {

    @Test
    public void choosesACompanyThenSendsItsParcelAndRefusesAnotherCompanys() {
        AppHost.openMenu(activity, R.id.send_fragment, "Delivery");
        chooseFirstCompany(activity, R.id.send_fragment);

        // The parcel of another company is scanned first, so the refusal is checked before any
        // parcel is sent.
        scan(R.id.ket_source_id, "SF0002");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("not a chosen company"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("not a chosen company"));
        assertEquals("WaitSend", order("SF0002").get("status"));
        scan(R.id.ket_source_id, "YT0001");
        AppHost.waitFor(() -> "Sent".equals(order("YT0001").get("status")));
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Blue T-shirt"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains(": 1"));
    }

    /** Opens the express company list from the screen's company row, picks the first company and returns. */
    static void chooseFirstCompany(MainActivity activity, int screen) {
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_lc_name)).getEditText().performClick();
        // Waits until a company name is shown before touching the list, because getChildAt(0) is
        // null until the rows are laid out.
        AppHost.waitForDestination(activity, R.id.express_list_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YTO Express"));
        AppHost.passDebounce();
        ((RecyclerView) activity.findViewById(R.id.list_view)).getChildAt(0).performClick();
        AppHost.passDebounce();
        // Submit confirms the choice and goes back to the given screen. The following wait for the
        // name shows that the company row was filled in.
        activity.findViewById(R.id.submit).performClick();
        AppHost.waitForDestination(activity, screen);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YTO Express"));
        AppHost.passDebounce();
    }

    /**
     * Scans send_orders linearly for the matching l_id. When none matches it returns an empty map,
     * so a status lookup gives null instead of throwing.
     */
    private Map<?, ?> order(String expressNumber) {
        for (Object o : (List<?>) server.data().get("send_orders")) {
            if (expressNumber.equals(((Map<?, ?>) o).get("l_id"))) return (Map<?, ?>) o;
        }
        return Map.of();
    }
}
