package com.beldetra.pda;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen's language list comes from the server; choosing one loads its texts into every screen's text. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends AgainstServer {

    @Test
    public void choosingALanguageLoadsItsTexts() {
        // the first tap loads the list, the next opens the picker
        for (int tap = 0; tap < 2; tap++) {
            activity.findViewById(com.jushuitan.JustErp.pda.R.id.tv_language).performClick();
            AppHost.waitFor(() -> false, 1500);
        }
        assertTrue(AppHost.clickText(activity, "简体中文"));
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("账号密码登录"), 5000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("账号密码登录"));
    }
}
