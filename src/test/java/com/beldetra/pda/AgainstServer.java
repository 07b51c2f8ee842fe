package com.beldetra.pda;

import com.beldetra.pda.server.WarehouseServer;
import com.beldetra.pda.ui.page.main.MainActivity;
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
}
