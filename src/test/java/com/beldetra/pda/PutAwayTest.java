package com.beldetra.pda;

import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Put-away: an unknown bin is refused with the server's message; a box entered with its bin lands there on submit. */
@RunWith(RobolectricTestRunner.class)
public class PutAwayTest extends AgainstServer {

    /** Logs in, chooses the warehouse and opens the menu entry (under a sub-menu when given). */
    static void open(MainActivity activity, String menu, String entry, int destination) {
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitFor(() -> AppHost.clickText(activity, "Main Warehouse"), 10_000);
        AppHost.waitFor(() -> false, 700);
        AppHost.clickText(activity, menu);
        AppHost.waitFor(() -> false, 700);
        if (entry != null) {
            AppHost.clickText(activity, entry);
        }
        AppHost.waitForDestination(activity, destination);
        AppHost.waitFor(() -> false, 700);
    }

    /** Types text into an entry field and presses done. */
    static void enter(MainActivity activity, int id, String text) {
        KeyboardEditTextLayout field = activity.findViewById(id);
        field.setInputContent(text);
        field.getEditText().onEditorAction(6);
        AppHost.waitFor(() -> false, 700);
    }

    /** Presses submit and confirms. */
    static void submit(MainActivity activity) {
        activity.findViewById(R.id.submit).performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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
        open(activity, "Put away", "Box put away", R.id.galvivex_fragment);
        enter(activity, R.id.ket_bin, "Z-99-99");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"), 5000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Bin Z-99-99 does not exist"));

        enter(activity, R.id.ket_box, "BOX-0001");
        enter(activity, R.id.ket_bin, "B-02-01");
        submit(activity);
        AppHost.waitFor(() -> stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12), 5000);
        assertTrue(stock(this, "B-02-01", "BOX-0001", "SKU-1002", 12));
    }
}
