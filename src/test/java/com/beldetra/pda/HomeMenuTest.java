package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home menu: the warehouse chosen shows and stays when its sheet is opened again and closed, and an entry with sub-menus opens them once a warehouse is chosen. */
@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends AgainstServer {

    @Test
    public void menuWithSubMenusOpensThemOnceAWarehouseIsChosen() {
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Put away"));
        AppHost.waitFor(() -> AppHost.clickText(activity, "Put away"));
        assertEquals(R.id.home_fragment, AppHost.currentDestination(activity));
        // The warehouse sheet, opened at the start as none is saved, is still there.
        AppHost.chooseWarehouse(activity, "Main Warehouse");
        // The pick closes the sheet, and the warehouse button shows the chosen name.
        TextView warehouse = activity.findViewById(R.id.warehouse);
        AppHost.waitFor(() -> "Main Warehouse".contentEquals(warehouse.getText()) && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Main Warehouse", warehouse.getText().toString());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // With an owner chosen, the sheet the warehouse button opens closes on back, and both choices stay.
        app.util.OwnerManager.saveSelectedOwner(app.util.Preferences.getCachedWarehouses().getOwners().get(1));
        android.app.Dialog first = ShadowDialog.getLatestDialog();
        AppHost.passDebounce();
        warehouse.performClick();
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() != first);
        ShadowDialog.getLatestDialog().onBackPressed();
        AppHost.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Main Warehouse", app.util.Preferences.getSelectedWarehouse().getName());
        assertEquals("Acme Trading", app.util.OwnerManager.selectedOwner.getName());
        // Leaving the app and coming back keeps the warehouse chosen.
        controller.pause().stop().restart().resume();
        AppHost.settle();
        AppHost.waitFor(() -> AppHost.clickText(activity, "Put away"));
        AppHost.waitForDestination(activity, R.id.sub_menus_fragment);
        assertEquals(R.id.sub_menus_fragment, AppHost.currentDestination(activity));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Box put away"));
    }
}
