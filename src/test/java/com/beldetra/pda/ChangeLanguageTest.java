package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings -> change language: the picked language's texts replace the shown ones, back on home. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest extends AgainstServer {

    @Test
    public void pickedLanguageReloadsTheTextsAndReturnsHome() {
        AppHost.login(activity, "admin", "admin123");
        AppHost.waitFor(() -> AppHost.clickText(activity, "Main Warehouse"), 10_000);
        AppHost.waitFor(() -> false, 700);
        activity.findViewById(R.id.setting).performClick();
        AppHost.waitForDestination(activity, R.id.setting_fragment);
        AppHost.waitFor(() -> false, 1100);
        ((com.beldetra.pda.ui.widget.KeyboardEditTextLayout) activity.findViewById(R.id.ket_language)).getEditText().performClick();
        AppHost.waitForDestination(activity, R.id.change_language_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("简体中文"), 5000);
        AppHost.waitFor(() -> false, 1100);
        AppHost.clickText(activity, "简体中文");
        AppHost.waitFor(() -> false, 700);
        activity.findViewById(R.id.iv_end).performClick();
        AppHost.waitForDestination(activity, R.id.home_fragment);
        assertEquals(R.id.home_fragment, AppHost.currentDestination(activity));
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("上架"), 5000);
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("上架"));
    }
}
