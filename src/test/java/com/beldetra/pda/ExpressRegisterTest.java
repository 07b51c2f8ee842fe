package com.beldetra.pda;

import static com.beldetra.pda.PutAwayTest.enter;
import static com.beldetra.pda.PutAwayTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Express register: a company chosen, an unsent parcel refused, a sent one scanned (the form kept in the data store) and registered. */
@RunWith(RobolectricTestRunner.class)
public class ExpressRegisterTest extends AgainstServer {

    @Test
    public void registersAScannedSentParcelAndRefusesAnUnsentOne() {
        open(activity, "Main Warehouse", null, R.id.home_fragment);
        SendTest.menu(activity, "Express register", R.id.express_register_fragment);
        SendTest.chooseFirstCompany(activity, R.id.express_register_fragment);

        enter(activity, R.id.ket_express_number, "YT0001");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("not sent yet"), 3000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("not sent yet"));
        enter(activity, R.id.ket_express_number, "YT0003");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("YT0003"), 3000);
        assertTrue(app.util.AppDataStore.getString("key_local_express_register_data", "").contains("YT0003"));

        activity.findViewById(R.id.submit).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitFor(() -> !((List<?>) server.data().get("logistics_collects")).isEmpty(), 5000);
        Map<?, ?> collect = (Map<?, ?>) ((List<?>) server.data().get("logistics_collects")).get(0);
        assertEquals("YTO", collect.get("lc_id"));
        assertEquals("YT0003", ((Map<?, ?>) ((List<?>) collect.get("items")).get(0)).get("l_id"));
    }
}
