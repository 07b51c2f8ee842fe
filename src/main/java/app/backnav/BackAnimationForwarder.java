/*
 * Adapts the platform's OnBackAnimationCallback to a BackNavigationHandler: each of the four
 * callbacks is passed to delegate, and the start and progress events are handed over as a new b_2
 * built from the platform BackEvent.
 */
package app.backnav;

import android.window.BackEvent;
import android.window.OnBackAnimationCallback;

import c.b_2;

public final class BackAnimationForwarder implements OnBackAnimationCallback {
    public final BackAnimationHost host;
    public final BackNavigationHandler delegate;

    public BackAnimationForwarder(BackAnimationHost host, BackNavigationHandler delegate) {
        this.host = host;
        this.delegate = delegate;
    }

    @Override
    public final void onBackCancelled() {
        // Cancel, progress and start reach delegate only while host.callback is set, whereas
        // onBackInvoked below is forwarded every time.
        if (host.callback != null) {
            delegate.onBackCancelled();
        }
    }

    @Override
    public final void onBackInvoked() {
        delegate.onBackInvoked();
    }

    @Override
    public final void onBackProgressed(BackEvent backEvent) {
        if (host.callback != null) {
            delegate.onBackProgressed(new b_2(backEvent));
        }
    }

    @Override
    public final void onBackStarted(BackEvent backEvent) {
        if (host.callback != null) {
            delegate.onBackStarted(new b_2(backEvent));
        }
    }
}
