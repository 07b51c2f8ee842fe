/*
 * Dialog button listener that runs the stored function on any click, whichever button index is
 * passed; a null function makes the click do nothing.
 */
package app.coroutines;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final kotlin.jvm.functions.Function0 callback;

    public DialogClickListener(kotlin.jvm.functions.Function0 action) {
        this.callback = action;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        kotlin.jvm.functions.Function0 action = this.callback;
        if (action != null) {
            action.invoke();
        }
    }
}
