package app.coroutines;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;
    public final kotlin.jvm.internal.Ref.BooleanRef flag;

    public PositiveClickListener(kotlin.jvm.internal.Ref.BooleanRef booleanRef, kotlin.jvm.functions.Function0 action) {
        this.flag = booleanRef;
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Set before the callback runs, so code reading flag.element during or after the click sees
        // true. A null callback is allowed.
        this.flag.element = true;
        kotlin.jvm.functions.Function0 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
