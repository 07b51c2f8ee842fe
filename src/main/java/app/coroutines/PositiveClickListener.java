package app.coroutines;

import android.content.DialogInterface;

public final class PositiveClickListener implements DialogInterface.OnClickListener {
    public final sa.a_2 callback;
    public final ta.q_2 flag;

    public PositiveClickListener(ta.q_2 booleanRef, sa.a_2 action) {
        this.flag = booleanRef;
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Set before the callback runs, so code reading flag.q during or after the click sees
        // true. A null callback is allowed.
        this.flag.q = true;
        sa.a_2 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
