package app.coroutines;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final sa.a_2 callback;

    public DialogClickListener(sa.a_2 action) {
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        sa.a_2 action = this.callback;
        // A null callback is allowed. The click then does nothing here.
        if (action != null) {
            action.invoke();
        }
    }
}
