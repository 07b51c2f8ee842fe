/*
 * Keeps at most one OnBackInvokedCallback registered with a view's dispatcher. registerCallback
 * builds and registers a g0_2 only when no callback is held, and unregisterCallback removes it and
 * clears the field so that a later register can add a fresh one.
 */
package app.backnav;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import c.g0_2;

import java.util.Objects;

public class BackCallbackHelper {
    public OnBackInvokedCallback callback;

    public OnBackInvokedCallback createCallback(BackNavigationHandler onBack) {
        Objects.requireNonNull(onBack);
        return new g0_2(3, onBack);
    }

    public void registerCallback(
            BackNavigationHandler onBack, View view, boolean overlay) {
        if (this.callback == null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            // Without a dispatcher nothing is created, so callback stays null and a later call can
            // try again.
            if (dispatcher == null) return;
            this.callback = createCallback(onBack);
            // 1000000 and 0 match the dispatcher's overlay and default priorities, and the higher
            // priority is dispatched first.
            dispatcher.registerOnBackInvokedCallback(overlay ? 1000000 : 0, this.callback);
        }
    }

    public void unregisterCallback(View view) {
        if (this.callback != null) {
            OnBackInvokedDispatcher dispatcher = view.findOnBackInvokedDispatcher();
            if (dispatcher == null) return;
            dispatcher.unregisterOnBackInvokedCallback(this.callback);
            this.callback = null;
        }
    }
}
