/*
 * Dialog key listener that runs the stored action for certain key events and returns whether it
 * consumed them, so the dialog handles every other key itself.
 */
package app.coroutines;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.google.android.gms.internal.measurement.a4_2;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int type;
    public final sa.a_2 callback;

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

        switch (this.type) {
            default:
                a9.g_2 action = (a9.g_2) this.callback;
                ta.i.d(event);
                boolean handled = true;
                // 66 is KeyEvent.KEYCODE_ENTER and action 1 is ACTION_UP, so Enter fires once, on
                // release; an event for which a4_2.x is true fires as well, and anything else
                // returns false.
                if (event.getKeyCode() == 66 && event.getAction() == 1 || a4_2.x(event)) {
                    action.invoke();
                } else {
                    handled = false;
                }
                return handled;
            // Type 0 reacts only to events for which a4_2.x is true, not to Enter.
            case 0:
                ta.i.d(event);
                boolean consumed = false;
                if (a4_2.x(event)) {
                    this.callback.invoke();
                    consumed = true;
                }
                return consumed;
        }
    }

    public DialogKeyListener(sa.a_2 action, int i) {
        this.type = i;
        this.callback = action;
    }
}
