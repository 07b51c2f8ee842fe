package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings -> change language: the picked language's texts replace the shown ones, back on home; a refused one keeps the page and the saved language. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest extends AgainstServer {

    @SuppressWarnings("unchecked")
    private java.util.Map<String, Object> chinese() {
        for (Object language : (java.util.List<Object>) server.data().get("languages")) {
            if ("ZH-CN".equals(((java.util.Map<String, Object>) language).get("language_id"))) {
                return (java.util.Map<String, Object>) language;
            }
        }
        throw new AssertionError("no ZH-CN in the seed");
    }

    @Test
    public void pickedLanguageReloadsTheTextsAndReturnsHome() {
        SettingTest.openSettings(activity);
        ((com.beldetra.pda.ui.widget.KeyboardEditTextLayout) activity.findViewById(R.id.ket_language)).getEditText().performClick();
        AppHost.waitForDestination(activity, R.id.change_language_fragment);
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("简体中文"));
        AppHost.waitFor(() -> AppHost.clickText(activity, "简体中文"));
        AppHost.passDebounce();

        // A language the server refuses keeps the page and its texts,
        chinese().put("enabled", false);
        com.beldetra.pda.data.dto.Language saved = app.util.Preferences.getCachedLanguage();
        ask(() -> activity.findViewById(R.id.iv_end).performClick());
        AppHost.passDebounce();
        assertEquals(R.id.change_language_fragment, AppHost.currentDestination(activity));
        assertTrue(AppHost.shownText(activity).contains("Language"));
        // and the saved language (the next start's texts) stays as it was.
        assertEquals(saved, app.util.Preferences.getCachedLanguage());

        chinese().put("enabled", true);
        activity.findViewById(R.id.iv_end).performClick();
        AppHost.waitForDestination(activity, R.id.home_fragment);
        assertEquals(R.id.home_fragment, AppHost.currentDestination(activity));
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("上架"));
        assertTrue(AppHost.shownText(activity), AppHost.shownText(activity).contains("上架"));
    }
}
