/*
 * Coalesces soft-keyboard done actions: each one cancels the runnable posted by the previous one
 * and posts a new EditorActionCallback 150 ms later, so a burst of done presses reaches onDone
 * once, for the last.
 */
package app.coroutines;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import views.ImageLoader;

public final class EditorDoneListener implements TextView.OnEditorActionListener {
    public final EditText editText;
    public final kotlin.jvm.internal.Ref.ObjectRef pendingAction;
    public final kotlin.jvm.internal.Ref.BooleanRef textState;
    public final kotlin.jvm.functions.Function1 onDone;

    public EditorDoneListener(EditText editText, kotlin.jvm.internal.Ref.ObjectRef objectRef, kotlin.jvm.internal.Ref.BooleanRef booleanRef, kotlin.jvm.functions.Function1 onDone) {
        this.editText = editText;
        this.pendingAction = objectRef;
        this.textState = booleanRef;
        this.onDone = onDone;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // A null event means the action came from the input method rather than an Enter key;
        // anything other than a done action from an EditText returns false and keeps default
        // handling.
        if ((view instanceof EditText) && event == null && actionId == EditorInfo.IME_ACTION_DONE) {
            kotlin.jvm.internal.Ref.ObjectRef objectRef = this.pendingAction;
            Runnable runnable = (Runnable) objectRef.element;
            View target = this.editText;
            target.removeCallbacks(runnable);
            // The returned runnable is kept in the ObjectRef so the next done action can remove
            // it.
            objectRef.element = ImageLoader.postDelayed(target, 150L, new EditorActionCallback(this.textState, this.onDone, (EditText) view, 1));
            return true;
        }
        return false;
    }
}
