package com.beldetra.pda;

import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login screen's language list comes from the server; choosing one loads its texts into every screen's text. */
@RunWith(RobolectricTestRunner.class)
public class LanguageTest extends AgainstServer {

    @Test
    public void choosingALanguageLoadsItsTexts() {
        // the first tap loads the list, the next opens the picker
        activity.findViewById(R.id.tv_language).performClick();
        AppHost.waitFor(() -> AppHost.languagesLoaded(activity));
        AppHost.passDebounce();
        activity.findViewById(R.id.tv_language).performClick();
        assertTrue(AppHost.waitFor(() -> AppHost.clickText(activity, "简体中文")));
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("账号密码登录"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("账号密码登录"));
    }
}
