package com.beldetra.pda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Debug tools from the login screen: ping this machine; an empty host pings nothing. */
@RunWith(RobolectricTestRunner.class)
public class ToolsPingTest extends AgainstServer {

    private TextView ping(String host) {
        activity.findViewById(R.id.btn_tools).performClick();
        AppHost.waitForDestination(activity, R.id.tools_fragment);
        AppHost.passDebounce();
        ((KeyboardEditTextLayout) activity.findViewById(R.id.ket_ping_page)).getEditText().performClick();
        AppHost.waitForDestination(activity, R.id.ping_fragment);
        ((EditText) activity.findViewById(R.id.et_address)).setText(host);
        AppHost.passDebounce();
        activity.findViewById(R.id.btn_ping).performClick();
        return activity.findViewById(R.id.tv_log);
    }

    /** The error the ping job logs when the ping command ends or can't be started at all. */
    private static Throwable pingError() {
        return ShadowLog.getLogsForTag("CommonLogs").stream().filter(l -> "oops, error happened".equals(l.msg))
                .map(l -> l.throwable).findFirst().orElse(null);
    }

    @Test
    public void pingsThisMachineShowingWhatPingAnswers() {
        TextView log = ping("127.0.0.1");
        AppHost.waitFor(() -> log.length() > 0 || pingError() != null);
        AppHost.passDebounce();
        activity.findViewById(R.id.btn_stop).performClick();
        String shown = log.getText().toString();
        if (shown.isEmpty()) {
            // No ping command on this machine: starting it fails.
            assertTrue(String.valueOf(pingError()), pingError() instanceof java.io.IOException);
        } else {
            // Its replies, or its own refusal (no right to open an ICMP socket); the end of its
            // output, at the stop, ends the job without an error.
            assertTrue(shown, shown.contains("127.0.0.1") || shown.toLowerCase().contains("ping"));
            AppHost.settle();
            assertNull(pingError());
        }
    }

    @Test
    public void emptyHostPingsNothing() {
        TextView log = ping("");
        AppHost.waitFor(() -> false, 1500);
        assertEquals("", log.getText().toString());
        assertNull(pingError());
    }
}
