package com.beldetra.pda;

import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;

import com.beldetra.pda.server.WarehouseServer;
import com.beldetra.pda.ui.page.main.MainActivity;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import org.junit.After;
import org.junit.Before;
import org.robolectric.android.controller.ActivityController;

/** Base of the tests against the server replacement: the app started on its login screen, pointed at the server. */
public abstract class AgainstServer {

    protected WarehouseServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void start() throws Exception {
        server = WarehouseServer.start(0);
        controller = AppHost.start();
        activity = controller.get();
        AppHost.waitForDestination(activity, R.id.login_fragment);
        AppHost.pointAtServer(activity, server.port());
    }

    @After
    public void stop() {
        controller.close();
        server.stop();
    }

    /** Types text into an entry field and presses done, for what the screen does with it alone. */
    protected void enter(int id, String text) {
        enter((KeyboardEditTextLayout) activity.findViewById(id), text);
    }

    protected void enter(KeyboardEditTextLayout field, String text) {
        field.setInputContent(text);
        field.getEditText().onEditorAction(EditorInfo.IME_ACTION_DONE);
        AppHost.idle();
    }

    /** Enters text as a scan does, for the server to check: waits until its request has come and the app has its answer. */
    protected void scan(int id, String text) {
        scan((KeyboardEditTextLayout) activity.findViewById(id), text);
    }

    protected void scan(KeyboardEditTextLayout field, String text) {
        ask(() -> enter(field, text));
    }

    /** Does what asks the server (a tap, a scan): waits until its request has come and the app has its answer. */
    protected void ask(Runnable action) {
        int asked = server.requests();
        action.run();
        assertTrue("no request came", AppHost.waitFor(() -> server.requests() > asked));
        AppHost.settle();
    }
}
