package app.coroutines;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final kotlin.jvm.functions.Function1 callback;
    public final h.j_2 dialog;
    public final kotlin.jvm.internal.Ref.BooleanRef flag;

    public DismissListener(h.j_2 dialog, kotlin.jvm.functions.Function1 callback, kotlin.jvm.internal.Ref.BooleanRef booleanRef) {
        this.dialog = dialog;
        this.callback = callback;
        this.flag = booleanRef;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        h.j_2 dialog = this.dialog;
        if (dialog != null) {
            // Runs before the callback, and only when a dialog was given.
            a.a_2.A(dialog);
        }
        kotlin.jvm.functions.Function1 callback = this.callback;
        if (callback != null) {
            // Passes the flag's value at dismiss time. It is true if a click handler sharing this
            // flag set it.
            callback.invoke(this.flag.element);
        }
    }
}
