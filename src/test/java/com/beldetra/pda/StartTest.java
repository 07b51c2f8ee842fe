/*
 * Starts the app from scratch without the server base class, so no session exists. It waits for
 * the login destination and checks which login views are shown: the account, password and login
 * views are visible, while the loading tip and server address part are hidden. After ten logo
 * taps, the address part must appear. The try-with-resources block closes the controller
 * afterwards.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The start chain: App -> MainActivity -> splash -> login, with no saved session. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void withoutSessionStartEndsOnLoginWithItsFields() {
        try (ActivityController<MainActivity> controller = AppHost.start()) {
            MainActivity activity = controller.get();
            AppHost.waitForDestination(activity, R.id.login_fragment);
            assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
            assertTrue(activity.findViewById(R.id.tv_account).isShown());
            assertTrue(activity.findViewById(R.id.tv_password).isShown());
            assertTrue(activity.findViewById(R.id.tv_login).isShown());
            // The loading tip shows only while loading.
            assertFalse(activity.findViewById(R.id.tip).isShown());
            // The server address part stays hidden until ten taps on the logo.
            assertFalse(activity.findViewById(R.id.tv_address).isShown());
            // Exactly ten taps are made in a row; fewer would leave the address part hidden.
            for (int i = 0; i < 10; i++) {
                activity.findViewById(R.id.iv_logo).performClick();
            }
            // waitFor's result is asserted, so a timeout fails the test here.
            assertTrue(AppHost.waitFor(() -> activity.findViewById(R.id.tv_address).isShown()));
        }
    }
}
