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
        waitFor(() -> currentDestination(activity) == destinationId, 10_000);
    }

    /** Runs the main looper until the condition holds, for up to the given milliseconds. */
    public static void waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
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

    /** The text of every shown TextView of the activity, and of every toast shown so far, a line each. */
    public static String shownText(MainActivity activity) {
        StringBuilder out = new StringBuilder();
        collectText(activity.getWindow().getDecorView(), out, true);
        for (android.widget.Toast toast : shadowOf(activity.getApplication()).getShownToasts()) {
            if (toast.getView() != null) {
                collectText(toast.getView(), out, false);
            }
        }
        return out.toString();
    }

    private static void collectText(android.view.View view, StringBuilder out, boolean shownOnly) {
        if (shownOnly && !view.isShown()) {
            return;
        }
        if (view instanceof android.widget.TextView) {
            CharSequence text = ((android.widget.TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.append(text).append('\n');
            }
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectText(group.getChildAt(i), out, shownOnly);
            }
        }
    }

    /** Points the app at the server through the login screen's own address field (ten taps on the logo show it). */
    public static void pointAtServer(MainActivity activity, int port) {
        for (int i = 0; i < 10; i++) {
            activity.findViewById(R.id.iv_logo).performClick();
        }
        android.widget.EditText address = activity.findViewById(R.id.tv_address);
        address.setText("127.0.0.1:" + port);
        address.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        waitFor(() -> false, 500);
    }

    /** Loads the languages, fills in account and password, agrees to the privacy terms and taps login. */
    public static void login(MainActivity activity, String account, String password) {
        activity.findViewById(R.id.tv_language).performClick();
        waitFor(() -> false, 1500);
        ((android.widget.EditText) activity.findViewById(R.id.tv_account)).setText(account);
        ((android.widget.EditText) activity.findViewById(R.id.tv_password)).setText(password);
        activity.findViewById(R.id.cb_check).performClick();
        activity.findViewById(R.id.tv_login).performClick();
    }

    /** Clicks the shown view whose text is [text] (or the row holding it), in the activity or in a dialog's window. */
    public static boolean clickText(MainActivity activity, String text) {
        java.util.List<android.view.View> roots = new java.util.ArrayList<>();
        roots.add(activity.getWindow().getDecorView());
        collectDialogRoots(activity.getSupportFragmentManager(), roots);
        for (android.view.View root : roots) {
            android.view.View found = findText(root, text);
            if (found != null) {
                android.view.View target = found;
                while (!target.isClickable() && target.getParent() instanceof android.view.View) {
                    target = (android.view.View) target.getParent();
                }
                target.performClick();
                idle();
                return true;
            }
        }
        return false;
    }

    private static void collectDialogRoots(androidx.fragment.app.FragmentManager manager, java.util.List<android.view.View> roots) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                android.app.Dialog dialog = ((androidx.fragment.app.DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.getWindow() != null) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
            collectDialogRoots(fragment.getChildFragmentManager(), roots);
        }
    }

    private static android.view.View findText(android.view.View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static int currentDestination(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        NavDestination destination = host.getNavController().getCurrentDestination();
        return destination == null ? 0 : destination.getId();
    }

    /** Runs what is due on the main looper, its clock moved on by 20 ms (delayed posts come due). */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
    }
}
