/*
 * Opens settings from home and checks that the prompt-sound switch is stored in AppDataStore. It
 * then answers the logout dialog twice: declining keeps the settings screen, and confirming
 * returns to login. The activity is then closed and started afresh, and it lands on login again.
 * This shows that the session did not survive the restart.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The settings screen: logout, once confirmed (declining changes nothing), ends the session and returns to login. */
@RunWith(RobolectricTestRunner.class)
public class SettingTest extends AgainstServer {

    /**
     * Clicks the "Log out" row inside waitFor, because the row may not be shown yet, and returns
     * the dialog that click opens.
     */
    private AlertDialog askToLogOut() {
        AppHost.waitFor(() -> AppHost.clickText(activity, "Log out"));
        return AppHost.alert();
    }

    /** Logs in, chooses the main warehouse and opens settings from home, past the rows' click debounce. */
    static void openSettings(com.beldetra.pda.ui.page.main.MainActivity activity) {
        AppHost.openMenu(activity, R.id.home_fragment);
        activity.findViewById(R.id.setting).performClick();
        AppHost.waitForDestination(activity, R.id.setting_fragment);
        AppHost.passDebounce();
    }

    @Test
    public void logoutAsksFirstThenEndsTheSessionAndReturnsToLogin() {
        openSettings(activity);

        // The prompt-sound switch is stored.
        activity.findViewById(R.id.sound_switch).performClick();
        // The default true is passed so that the check only passes once false has actually been
        // stored.
        AppHost.waitFor(() -> !app.util.AppDataStore.getBoolean("sound_settings", true));
        assertFalse(app.util.AppDataStore.getBoolean("sound_settings", true));
        AppHost.passDebounce();

        askToLogOut().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // Passes the debounce after declining, so that the second click on "Log out" is taken.
        AppHost.passDebounce();
        assertEquals(R.id.setting_fragment, AppHost.currentDestination(activity));

        askToLogOut().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AppHost.waitForDestination(activity, R.id.login_fragment);
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));

        controller.close();
        // Both controller and activity are replaced, so anything after this uses the restarted
        // activity.
        controller = AppHost.start();
        activity = controller.get();
        AppHost.waitForDestination(activity, R.id.login_fragment);
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
    }
}
