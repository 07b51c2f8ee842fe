package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The crash handler: a network error that nothing catches (the language list asked of a stopped
 * server) is shown in a snackbar and the app goes on; the requests are logged to the remote log.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashLogTest extends AgainstServer {

    @Test
    public void networkErrorIsShownNotCrashedAndRequestsGoToTheRemoteLog() {
        String languages = "http://127.0.0.1:" + server.port() + "/Pda/PublicApi?handler=GetLanguages";
        server.stop();
        activity.findViewById(R.id.tv_language).performClick();
        AppHost.waitFor(() -> AppHost.shownText(activity).contains("Failed to connect"));
        assertTrue(AppHost.shownText(activity).contains("Failed to connect to /127.0.0.1:" + server.port()));
        assertEquals(R.id.login_fragment, AppHost.currentDestination(activity));
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream().anyMatch(log -> log.msg.equals("Request URL: " + languages)));
    }
}
