package com.beldetra.pda;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.beldetra.pda.ui.page.main.MainActivity;
import com.jushuitan.JustErp.pda.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The host's part: starts the real App and MainActivity and runs the main looper for them. */
public final class AppHost {

    private AppHost() {
    }

    public static ActivityController<MainActivity> start() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs the main looper, letting background work (IO, the server) finish, for up to ten seconds. */
    public static void waitForDestination(MainActivity activity, int destinationId) {
        long end = System.currentTimeMillis() + 10_000;
        while (currentDestination(activity) != destinationId && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        idle();
    }

    public static int currentDestination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        NavDestination destination = host.getNavController().getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
