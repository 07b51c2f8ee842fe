/*
 * On dialog dismissal, hands the stored dialog to a.a_2.A when one was given, then passes the
 * value flag.q holds at that moment to the callback; each step is skipped when its object is null.
 */
package app.coroutines;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final sa.b_2 callback;
    public final h.j_2 dialog;
    public final ta.q_2 flag;

    public DismissListener(h.j_2 dialog, sa.b_2 callback, ta.q_2 booleanRef) {
        this.dialog = dialog;
        this.callback = callback;
        this.flag = booleanRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        h.j_2 dialog = this.dialog;
        if (dialog != null) {
            a.a_2.A(dialog);
        }
        sa.b_2 callback = this.callback;
        if (callback != null) {
            callback.invoke(this.flag.q);
        }
    }
}
