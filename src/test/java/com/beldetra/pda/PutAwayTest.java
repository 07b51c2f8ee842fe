package com.beldetra.pda;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.jushuitan.JustErp.pda.R;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Put-away: an unknown bin is refused with the server's message; a box entered with its bin lands there on submit;
 * a staging put-away takes the goods from its own staging area.
 */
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

    /** Whether the server holds qty of the goods in the staging area (its pick_from code) of the main warehouse. */
    static boolean staged(AgainstServer test, String area, String sku, double qty) {
        for (Object o : (List<?>) test.server.data().get("staging")) {
            Map<?, ?> line = (Map<?, ?>) o;
            if ("1-1".equals(line.get("wh_id")) && area.equals(line.get("pick_from")) && sku.equals(line.get("sku_id"))
                    && ((Number) line.get("qty")).doubleValue() == qty) {
                return true;
            }
        }
        return false;
    }

    /** Adds a line (keys and values in turn) to the server's "stock" or "staging" data. */
    @SuppressWarnings("unchecked")
    static void add(AgainstServer test, String data, Object... keysAndValues) {
        Map<String, Object> line = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            line.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        ((List<Object>) test.server.data().get(data)).add(line);
    }

    @Test
    public void boxPutAwayMovesTheBoxToTheBinAndAnUnknownBinIsRefusedThenReturnStagingPutAway() {
        AppHost.openMenu(activity, R.id.galvivex_fragment, "Put away", "Box put away");
        scan(R.id.ket_bin, "Z-99-99");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));

        scan(R.id.ket_box, "BOX-0001");
        scan(R.id.ket_bin, "B-02-01");
        submit(activity);
        AppHost.waitFor(() -> stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12));
        assertTrue(stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12));

        activity.getOnBackPressedDispatcher().onBackPressed();
        AppHost.waitForDestination(activity, R.id.sub_menus_fragment);
        add(this, "staging", "wh_id", "1-1", "pick_from", "2", "sku_id", "SKU-2001", "qty", 7.0);
        AppHost.waitFor(() -> AppHost.clickText(activity, "Return staging put away"));
        AppHost.waitForDestination(activity, R.id.galvivex_fragment);
        AppHost.passDebounce();
        scan(R.id.ket_sku_id, "SKU-2001");
        enter(R.id.ket_qty, "3");
        scan(R.id.ket_bin, "B-02-01");
        submit(activity);
        AppHost.waitFor(() -> stock(this, "B-02-01", null, "SKU-2001", 3));
        assertTrue(stock(this, "B-02-01", null, "SKU-2001", 3));
        assertTrue(staged(this, "2", "SKU-2001", 4));
        assertTrue(stock(this, "A-01-01", null, "SKU-2001", 5));
    }
}
