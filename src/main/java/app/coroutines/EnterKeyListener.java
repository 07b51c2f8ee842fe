/*
 * Key listener for an EditText that turns an Enter release into one call of the stored action. It
 * cancels a runnable held in the shared ObjectRef and honours a shared flag that can suppress the
 * call.
 */
package app.coroutines;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import app.util.PriceTextHelper;

public final class EnterKeyListener implements View.OnKeyListener {
    public final kotlin.jvm.functions.Function1 action;
    public final EditText editText;
    public final kotlin.jvm.internal.Ref.BooleanRef flag;
    public final kotlin.jvm.internal.Ref.ObjectRef runnableHolder;

    public EnterKeyListener(EditText editText, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.BooleanRef booleanRef, kotlin.jvm.functions.Function1 action) {
        this.editText = editText;
        this.runnableHolder = objectRef;
        this.flag = booleanRef;
        this.action = action;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // Views other than an EditText and a missing event are not handled, so the key passes on
        // to the view's default handling.
        if (!(view instanceof EditText) || keyEvent == null) {
            return false;
        }
        // 66 is KEYCODE_ENTER and 0 is ACTION_DOWN; Enter down is consumed with no other effect,
        // so the view doesn't act on it and only the release below runs the action.
        if (keyEvent.getKeyCode() == 66 && keyEvent.getAction() == 0) {
            return true;
        }
        if (keyEvent.getKeyCode() != 66 || keyEvent.getAction() != 1) {
            return false;
        }
        this.editText.removeCallbacks((Runnable) this.runnableHolder.element);
        // A set flag skips the action for this one release; it is cleared afterwards either way,
        // so the next Enter release runs normally.
        if (!this.flag.element) {
            PriceTextHelper.logger.logInfo("setOnKeyOrImeActionDone on key listener key enter up");
            this.action.invoke(view);
        }
        this.flag.element = false;
        return true;
    }
}
