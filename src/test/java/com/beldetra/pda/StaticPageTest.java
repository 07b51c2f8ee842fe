/*
 * Taps the language control so that the login screen's privacy line is rebuilt as styled text. The
 * second clickable span is fired directly, and the test waits for the static web content
 * destination. It then searches the window's view tree for the WebView and checks the address it
 * last loaded through Robolectric's shadow.
 */
package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;
import android.widget.TextView;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The user agreement in the login screen's privacy line opens the static web content page. */
@RunWith(RobolectricTestRunner.class)
public class StaticPageTest extends AgainstServer {

    @Test
    public void userAgreementOpensTheStaticPage() {
        // the privacy line is written once the server's languages are loaded
        activity.findViewById(R.id.tv_language).performClick();
        TextView privacy = activity.findViewById(R.id.tv_privacy);
        // Before the languages arrive, the text is not yet Spanned, so the cast below waits for
        // it.
        AppHost.waitFor(() -> privacy.getText() instanceof Spanned);
        Spanned text = (Spanned) privacy.getText();
        // The spans are taken over the whole text, from 0 to its length, in the order they appear.
        ClickableSpan[] spans = text.getSpans(0, text.length(), ClickableSpan.class);
        // the spans: the tip, the user agreement, the privacy policy
        spans[1].onClick(privacy);
        AppHost.waitForDestination(activity, R.id.static_web_content_fragment);
        assertEquals(R.id.static_web_content_fragment, AppHost.currentDestination(activity));
        // The WebView is found by walking the decor view, since the test holds no reference to the
        // page fragment.
        WebView web = findWebView(activity.getWindow().getDecorView());
        assertEquals("https://web.example/org/account/login/regterms?type=sp", shadowOf(web).getLastLoadedUrl());
    }

    /**
     * Searches depth first, children in index order, and returns the first WebView it meets. It
     * returns null when the tree has none.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = findWebView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
