/*
 * Shows a message with an optional action button in a snackbar under a view group, then hands it
 * to the manager from b4.m_2.B(). The content layout is chosen by two theme attributes, and then
 * the message, the indefinite duration -2 and the action are set. Last, the shown duration is
 * worked out and the snackbar's callback is stored as the manager's current or next record under
 * the manager's lock. The action step sets B and the duration step reads it, so those two steps
 * must stay in this order.
 */
package activity;

// R8-merged library code moved out of ErrorSnackbarHandler word for word: the material Snackbar's
// make (layout inflation), setAction and show (SnackbarManager queueing) were inlined into the
// connection-failure branch. ErrorSnackbarHandler now calls Snackbar.make / setAction / show.
// Not compiled (library internals that no public API offers).

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityManager;
import android.widget.Button;

import app.seed.ClickDispatchListener;

import app.ui.click.l_2;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.jushuitan.JustErp.pda.R;

public final class ErrorSnackbarHandlerMergedLibrary {

    /** Shows localizedMessage with the action text in a snackbar under group, until dismissed. */
    static void showSnackbar(ViewGroup group, String localizedMessage, String actionText) {
        Context context = group.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        TypedArray array = context.obtainStyledAttributes(b6.m_2.C);
        int resourceId = array.getResourceId(0, -1);
        int resourceId1 = array.getResourceId(1, -1);
        array.recycle();
        // The mtrl layout is used only when both theme ids are set, that is, neither is the
        // default -1; otherwise the design layout is used. Passing false gives the view group's
        // layout params without attaching it.
        SnackbarContentLayout layout = (SnackbarContentLayout) inflater.inflate(resourceId != -1
                && resourceId1 != -1 ? R.layout.mtrl_layout_snackbar_include
                : R.layout.design_layout_snackbar_include, group, false);
        b6.m_2 snackbar = new b6.m_2(context, group, layout, layout);
        ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getMessageView().setText(localizedMessage);
        snackbar.k = -2;

        ClickDispatchListener listener = new ClickDispatchListener(13, snackbar);
        Button actionView = ((SnackbarContentLayout) snackbar.i_2.getChildAt(0)).getActionView();
        // Null or empty text hides the button and drops its listener. B records whether an action
        // is shown.
        if (!TextUtils.isEmpty(actionText)) {
            snackbar.B = true;
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
            actionView.setOnClickListener(new l_2(0, snackbar, listener));
        } else {
            actionView.setVisibility(View.GONE);
            actionView.setOnClickListener(null);
            snackbar.B = false;
        }

        // Hand the snackbar to the manager, updating its duration if it is already queued.
        b4.m_2 manager = b4.m_2.B();
        AccessibilityManager accessibilityManager = snackbar.A;
        int duration = -2;
        int requested = snackbar.k;
        // With the indefinite -2 the duration is left as it is. Otherwise, on API 29 and up the
        // system's recommended timeout is asked for text and icons (3), plus controls (4) when B
        // is set. Below 29 the requested time is kept unless an action is shown while touch
        // exploration is on, and then it stays -2.
        if (requested != -2) {
            if (Build.VERSION.SDK_INT >= 29) {
                duration = accessibilityManager.getRecommendedTimeoutMillis(requested, (snackbar.B ? 4 : 0) | 3);
            } else if (!snackbar.B || !accessibilityManager.isTouchExplorationEnabled()) {
                duration = requested;
            }
        }
        b6.g_2 callback = snackbar.t;
        Object lock = manager.r;
        synchronized (lock) {
            // A callback that is already the current record only gets the new duration, and its
            // pending handler messages are removed before Q is called with it.
            if (manager.E(callback)) {
                b6.o_2 current = (b6.o_2) manager.t;
                current.b = duration;
                ((Handler) manager.s).removeCallbacksAndMessages(current);
                manager.Q((b6.o_2) manager.t);
            } else {
                b6.o_2 next = (b6.o_2) manager.u;
                if (next != null && next.a.get() == callback) {
                    ((b6.o_2) manager.u).b = duration;
                } else {
                    manager.u = new b6.o_2(duration, callback);
                }
                b6.o_2 current = (b6.o_2) manager.t;
                if (current == null || !manager.i(current, 4)) {
                    manager.t = null;
                    manager.T();
                }
            }
        }
    }
}
