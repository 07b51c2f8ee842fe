package com.beldetra.pda;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Put-away: an unknown bin is refused with the server's message; a box entered with its bin lands there on submit. */
@RunWith(RobolectricTestRunner.class)
public class PutAwayTest extends AgainstServer {

    /** Presses submit and confirms. */
    static void submit(MainActivity activity) {
        AppHost.passDebounce();
        activity.findViewById(R.id.submit).performClick();
        AppHost.alert().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Whether the server holds qty of the goods at bin (in the box, or loose when box is null). */
    static boolean stock(AgainstServer test, String bin, String box, String sku, double qty) {
        for (Object o : (List<?>) test.server.data().get("stock")) {
            Map<?, ?> line = (Map<?, ?>) o;
            if (bin.equals(line.get("bin")) && java.util.Objects.equals(box, line.get("pack_id")) && sku.equals(line.get("sku_id"))
                    && ((Number) line.get("qty")).doubleValue() == qty) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void boxPutAwayMovesTheBoxToTheBinAndAnUnknownBinIsRefused() {
        AppHost.openMenu(activity, R.id.galvivex_fragment, "Put away", "Box put away");
        scan(R.id.ket_bin, "Z-99-99");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));

        scan(R.id.ket_box, "BOX-0001");
        scan(R.id.ket_bin, "B-02-01");
        submit(activity);
        AppHost.waitFor(() -> stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12));
        assertTrue(stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12));
    }
}
