/*
 * Follows a settling swipe one animation frame at a time. Once the drag helper stops moving the
 * view, it tells the behavior's listener that the view was dismissed, if the release chose
 * dismissal.
 */
package app.ui.behavior;

import android.view.View;

import app.ui.click.SwipeDismissListener;

import com.google.android.material.behavior.SwipeDismissBehavior;

import draghelper.DragHelper;

public final class SwipeSettleRunnable implements Runnable {
    public final View view;
    public final SwipeDismissBehavior behavior;
    public final boolean dismiss;

    public SwipeSettleRunnable(SwipeDismissBehavior swipeDismissBehavior, View view, boolean dismiss) {
        this.behavior = swipeDismissBehavior;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        DragHelper dragHelper = this.behavior.a;
        // Reposts itself while settling continues and stops reposting once it ends. A null helper
        // goes straight to the dismissal check, and without a listener nothing is reported.
        if (dragHelper != null && dragHelper.continueSettling()) {
            this.view.postOnAnimation(this);
        } else if (this.dismiss) {
            SwipeDismissListener listener = this.behavior.b;
            if (listener != null) {
                listener.onDismiss(this.view);
            }
        }
    }
}
