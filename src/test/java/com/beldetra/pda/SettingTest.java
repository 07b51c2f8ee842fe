package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The settings screen: logout, once confirmed (declining changes nothing), ends the session and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AgainstServer {

    private AlertDialog askToLogOut() {
        AppHost.clickText(activity, "Log out");
        AppHost.waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** Logs in, chooses the main warehouse and opens settings from home, past the rows' click debounce. */
    static void openSettings(com.beldetra.pda.ui.page.main.MainActivity activity) {
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitFor(() -> AppHost.clickText(activity, "Main Warehouse"), 10_000);
        AppHost.waitFor(() -> false, 700);
        activity.findViewById(R.id.setting).performClick();
        AppHost.waitForDestination(activity, R.id.setting_fragment);
        AppHost.waitFor(() -> false, 1100);
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndReturnsToLogin() {
        openSettings(activity);

        // The prompt-sound switch is stored.
        activity.findViewById(R.id.sound_switch).performClick();
        AppHost.waitFor(() -> !app.util.AppDataStore.getBoolean("sound_settings", true), 3000);
        assertFalse(app.util.AppDataStore.getBoolean("sound_settings", true));
        AppHost.waitFor(() -> false, 700);

        askToLogOut().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        AppHost.waitFor(() -> false, 700);
        assertEquals(R.id.setting_fragment, AppHost.currentDestination(activity));

        askToLogOut().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitForDestination(activity, R.id.login_fragment);
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));

        controller.close();
        controller = AppHost.start();
        activity = controller.get();
        AppHost.waitForDestination(activity, R.id.login_fragment);
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
    }
}
