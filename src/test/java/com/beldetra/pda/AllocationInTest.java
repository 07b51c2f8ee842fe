/*
 * Logs in, opens the allocation-in screen and scans two boxes: one the server places on no
 * allocation order, and one it accepts and shows as order 9001. It then submits and checks the
 * server's stored data for the registered box.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Allocation in register: a box of another warehouse's order refused, one of the order scanned and registered in. */
@RunWith(RobolectricTestRunner.class)
public class AllocationInTest extends AgainstServer {

    @Test
    public void registersAScannedBoxInAndRefusesAnUnknownOne() {
        AppHost.openMenu(activity, R.id.allocation_in_register_fragment, "Allocation in");
        // scan returns only after the server has had the request and the app has settled, so the
        // text check below sees the answer.
        scan(R.id.ket_box, "BOX-0001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("on no allocation order"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("on no allocation order"));
        scan(R.id.ket_box, "ALC-0001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("9001"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("9001"));

        // The submit tap would otherwise fall inside the click debounce after the scan and be
        // dropped.
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        // The first allocation's map is fetched once; the wait then rereads its in_boxes list
        // until the submit's write shows there.
        Map<?, ?> order = (Map<?, ?>) ((List<?>) server.data().get("allocations")).get(0);
        AppHost.waitFor(() -> !((List<?>) order.get("in_boxes")).isEmpty());
        assertEquals(List.of("ALC-0001"), order.get("in_boxes"));
        // Registering in must also leave a stock row for the box under warehouse 1-1 with a
        // quantity of 6.
        assertTrue(((List<?>) server.data().get("stock")).stream().anyMatch(l -> "ALC-0001".equals(((Map<?, ?>) l).get("pack_id"))
                && "1-1".equals(((Map<?, ?>) l).get("wh_id")) && ((Number) ((Map<?, ?>) l).get("qty")).intValue() == 6));
    }
}
