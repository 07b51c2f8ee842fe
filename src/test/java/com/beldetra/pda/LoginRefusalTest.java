/*
 * Checks two refusals of login, and in both the app stays on the login destination. A wrong
 * password is refused by the server replacement, whose message must show. An empty password must
 * leave the login fragment without a login job.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Login refused: an empty password on the screen, a wrong one by the server replacement, whose message the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class LoginRefusalTest extends AgainstServer {

    @Test
    public void wrongPasswordStaysOnLoginWithServersMessage() {
        AppHost.login(activity, "admin", "nope");
        // The test waits for the server's message before asserting, so that the check does not run
        // before the answer arrives.
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Wrong account or password"));
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Wrong account or password"));
    }

    @Test
    public void emptyPasswordIsRefusedOnTheScreenWithoutAskingTheServer() {
        AppHost.login(activity, "admin", "");
        // No message is awaited here, so the test settles pending work instead before checking the
        // destination.
        AppHost.settle();
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
        androidx.navigation.fragment.NavHostFragment host = (androidx.navigation.fragment.NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        com.beldetra.pda.ui.page.login.LoginFragment login = (com.beldetra.pda.ui.page.login.LoginFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The login fragment is reached as the primary navigation fragment of the NavHostFragment.
        // A null login job shows that no request was started.
        org.junit.Assert.assertNull(login.getLoginJob());
    }
}
