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
        AppHost.waitFor(() -> log.getText().toString().contains("64 bytes from 127.0.0.1: icmp_seq=1 "));
        String shown = log.getText().toString();
        assertTrue(shown, shown.contains("PING 127.0.0.1 (127.0.0.1) 56(84) bytes of data."));
        assertTrue(shown, shown.contains("64 bytes from 127.0.0.1: icmp_seq=1 "));
        // The stop ends ping; the end of its output ends the job without an error.
        AppHost.passDebounce();
        activity.findViewById(R.id.btn_stop).performClick();
        AppHost.settle();
        assertNull(pingError());
    }

    @Test
    public void emptyHostPingsNothing() {
        TextView log = ping("");
        AppHost.waitFor(() -> false, 1500);
        assertEquals("", log.getText().toString());
        assertNull(pingError());
    }
}
