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
        views.ImageLoader.lastClickTime = 0; // the debounce's last tap, left by an earlier test while the clock starts again
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return controller;
    }

    /** Runs the main looper, letting background work (IO, the server) finish, until the destination shows. */
    public static void waitForDestination(MainActivity activity, int destinationId) {
        waitFor(() -> currentDestination(activity) == destinationId);
    }

    /** How long a step waits for what it needs at most: generous, as CI machines are shared and their speed varies. */
    public static final long PATIENCE = 30_000;

    /** Runs the main looper until the condition holds, for up to PATIENCE; whether it holds. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition) {
        return waitFor(condition, PATIENCE);
    }

    /** Runs the main looper until the condition holds, for up to the given milliseconds; whether it holds. */
    public static boolean waitFor(java.util.function.BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        boolean met;
        while (!(met = condition.getAsBoolean()) && System.currentTimeMillis() < end) {
            idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        idle();
        return met;
    }

    /**
     * Moves the app's clock (SystemClock, which the click debounce reads) past the debounce, 500 ms,
     * 1000 ms on KeyboardEditTextLayout rows, running what comes due: the next tap is taken.
     */
    public static void passDebounce() {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Whether the app has no call to the server under way and nothing due on its main looper. */
    private static boolean quiet() {
        okhttp3.Dispatcher calls = com.beldetra.pda.data.remote.ServiceGenerator.INSTANCE.getOkHttpClient().dispatcher();
        return calls.runningCallsCount() == 0 && calls.queuedCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle();
    }

    /** Runs the app until it is quiet (no server call under way, nothing due) ten looks in a row. */
    public static void settle() {
        int[] calm = {0};
        waitFor(() -> (calm[0] = quiet() ? calm[0] + 1 : 0) >= 10);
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
        waitFor(() -> app.util.AppDataStore.getString("key_override_base_url", "").endsWith(":" + port));
        passDebounce(); // the next tap is taken, however soon after the last tap the clock stands
    }

    /** Loads the languages, fills in account and password, agrees to the privacy terms and taps login. */
    public static void login(MainActivity activity, String account, String password) {
        activity.findViewById(R.id.tv_language).performClick();
        waitFor(() -> languagesLoaded(activity));
        passDebounce();
        ((android.widget.EditText) activity.findViewById(R.id.tv_account)).setText(account);
        ((android.widget.EditText) activity.findViewById(R.id.tv_password)).setText(password);
        activity.findViewById(R.id.cb_check).performClick();
        activity.findViewById(R.id.tv_login).performClick();
    }

    /** Clicks the shown view whose text is [text] (or the row holding it), in the activity or in a dialog's window, past the click debounce. */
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
                passDebounce();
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

    /** Whether the login screen has the server's languages (its language row's first tap asks for them). */
    public static boolean languagesLoaded(MainActivity activity) {
        java.util.List<?> languages = ((com.beldetra.pda.ui.page.login.LoginFragment) current(activity)).getViewModel().getUiState().getValue().languageList;
        return languages != null && !languages.isEmpty();
    }

    /**
     * Logs in as admin, chooses the main warehouse, then taps each menu entry in turn (the home menu
     * scrolled to it), and waits for the destination.
     */
    public static void openMenu(MainActivity activity, int destination, String... entries) {
        login(activity, "admin", "admin123");
        chooseWarehouse(activity, "Main Warehouse");
        tapMenu(activity, destination, entries);
    }

    /**
     * Taps each menu entry in turn (the menu scrolled to it), each once it shows (a group's entries show beside
     * it on home, or on its own screen), and waits for the destination.
     */
    public static void tapMenu(MainActivity activity, int destination, String... entries) {
        for (String entry : entries) {
            passDebounce();
            waitFor(() -> clickText(activity, entry) || scrollDown(activity.getWindow().getDecorView()));
        }
        waitForDestination(activity, destination);
        passDebounce();
    }

    /** Taps the warehouse in the warehouse sheet, once it shows, and waits until it is the chosen one. */
    public static void chooseWarehouse(MainActivity activity, String name) {
        waitFor(() -> clickText(activity, name));
        waitFor(() -> app.util.Preferences.getSelectedWarehouse() != null && name.equals(app.util.Preferences.getSelectedWarehouse().getName()));
    }

    /** Scrolls each list down a little (back to its top at its end); always false, so that a wait looks again. */
    private static boolean scrollDown(android.view.View view) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            if (list.canScrollVertically(1)) {
                list.scrollBy(0, 200);
            } else {
                list.scrollToPosition(0);
            }
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                scrollDown(group.getChildAt(i));
            }
        }
        return false;
    }

    /** The alert dialog shown last, once it shows. */
    public static androidx.appcompat.app.AlertDialog alert() {
        waitFor(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        return (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
    }

    /** The screen shown in the nav host. */
    public static androidx.fragment.app.Fragment current(MainActivity activity) {
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tabNavigation);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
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
