package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Express register: a company chosen, an unsent parcel refused, a sent one scanned (the form kept in the data store) and registered. */
@RunWith(RobolectricTestRunner.class)
public class ExpressRegisterTest extends AgainstServer {

    @Test
    public void registersAScannedSentParcelAndRefusesAnUnsentOne() {
        AppHost.openMenu(activity, R.id.express_register_fragment, "Express register");
        SendTest.chooseFirstCompany(activity, R.id.express_register_fragment);

        scan(R.id.ket_express_number, "YT0001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("not sent yet"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("not sent yet"));
        scan(R.id.ket_express_number, "YT0003");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YT0003"));
        assertTrue(app.util.AppDataStore.getString("key_local_express_register_data", "").contains("YT0003"));

        PutAwayTest.submit(activity);
        AppHost.waitFor(() -> !((List<?>) server.data().get("logistics_collects")).isEmpty());
        Map<?, ?> collect = (Map<?, ?>) ((List<?>) server.data().get("logistics_collects")).get(0);
        assertEquals("YTO", collect.get("lc_id"));
        assertEquals("YT0003", ((Map<?, ?>) ((List<?>) collect.get("items")).get(0)).get("l_id"));
    }
}
