package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login to the home menu against the server replacement, and the saved session. */
@RunWith(RobolectricTestRunner.class)
public class LoginHomeTest extends AgainstServer {

    @Test
    public void loginLeadsToHomeMenuAndTheSavedSessionStartsThereUntilTheServerEndsItEachTime() {
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitForDestination(activity, R.id.home_fragment);
        assertEquals(R.id.home_fragment, AppHost.currentDestination(activity));
        controller.close();
        controller = AppHost.start();
        activity = controller.get();
        AppHost.waitForDestination(activity, R.id.home_fragment);
        assertEquals(R.id.home_fragment, AppHost.currentDestination(activity));
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Inbound"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Inbound"));

        expireThenRestartAtLogin();

        // Logged in again, a second expiry in the same run leads to login as well.
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitForDestination(activity, R.id.home_fragment);
        expireThenRestartAtLogin();
    }

    /** Expires the server's sessions, restarts the app and expects the login screen. */
    private void expireThenRestartAtLogin() {
        server.expireSessions();
        controller.close();
        controller = AppHost.start();
        activity = controller.get();
        AppHost.waitForDestination(activity, R.id.login_fragment);
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
    }
}
