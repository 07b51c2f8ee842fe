package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong password: the server replacement refuses it and the login screen shows its message. */
@RunWith(RobolectricTestRunner.class)
public class LoginRefusalTest extends AgainstServer {

    @Test
    public void wrongPasswordStaysOnLoginWithServersMessage() {
        AppHost.login(activity, "admin", "nope");
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Wrong account or password"), 5000);
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("Wrong account or password"));
    }
}
