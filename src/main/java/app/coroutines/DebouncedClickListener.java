/*
 * Forwards clicks to an optional delegate, timed against one static timestamp in ImageLoader that
 * every instance of this listener reads and writes.
 */
package app.coroutines;

import android.os.SystemClock;
import android.view.View;

import views.ImageLoader;

public final class DebouncedClickListener implements View.OnClickListener {
    public final long minIntervalMs;
    public final View.OnClickListener delegate;

    public DebouncedClickListener(long minIntervalMs, View.OnClickListener onClickListener) {
        this.minIntervalMs = minIntervalMs;
        this.delegate = onClickListener;
    }

    // Ignores clicks that come within minIntervalMs of the last accepted click
    @Override
    public final void onClick(View it) {
        long uptimeMillis = SystemClock.uptimeMillis();
        // The comparison is strict: with a 500 ms interval and a last accepted click at 1000, a
        // click at 1500 is dropped and one at 1501 passes and becomes the new timestamp.
        if (uptimeMillis - ImageLoader.lastClickTime > this.minIntervalMs) {
            ImageLoader.lastClickTime = uptimeMillis;
            View.OnClickListener onClickListener = this.delegate;
            if (onClickListener != null) {
                onClickListener.onClick(it);
            }
        }
    }
}
