/*
 * A two-argument suspend lambda with two behaviours chosen by caseIndex: case 0 applies an emitted
 * string to a KeyboardEditTextLayout, and any other index writes the Boolean flag into DataStore
 * preferences under the key named by target. invoke builds a fresh copy through create, which
 * carries over target and flag and stores the first argument in capturedValue, then runs
 * invokeSuspend on that copy. Neither body suspends.
 */
package app.coroutines;

import android.view.View;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import app.util.SoundPlayer;

public final class InputSyncCoroutine extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public Object capturedValue;
    public final int caseIndex;
    public final Object target;
    public final boolean flag;

    public InputSyncCoroutine(Object target, boolean flag, kotlin.coroutines.Continuation completion, int caseIndex) {
        super(2, completion);
        this.caseIndex = caseIndex;
        this.target = target;
        this.flag = flag;
    }

    /**
     * Any index other than 0 becomes 1 in the copy, and capturedValue is the only per-call state,
     * so this instance can serve every emission.
     */
    @Override
    public final kotlin.coroutines.Continuation create(Object value, kotlin.coroutines.Continuation completion) {
        switch (this.caseIndex) {
            case 0:
                KeyboardEditTextLayout target = (KeyboardEditTextLayout) this.target;
                InputSyncCoroutine synchronizeCalls = new InputSyncCoroutine(target, this.flag, completion, 0);
                synchronizeCalls.capturedValue = value;
                return synchronizeCalls;
            default:
                String target2 = (String) this.target;
                InputSyncCoroutine requestContext = new InputSyncCoroutine(target2, this.flag, completion, 1);
                requestContext.capturedValue = value;
                return requestContext;
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.caseIndex) {
            case 0:
                String it = (String) p1;
                InputSyncCoroutine createdCoroutine = (InputSyncCoroutine) create(it, (kotlin.coroutines.Continuation) p2);
                kotlin.Unit unit = kotlin.Unit.INSTANCE;
                // The body's return value is dropped and Unit returned, which holds because
                // invokeSuspend returns Unit in both cases.
                createdCoroutine.invokeSuspend(unit);
                return unit;
            default:
                androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) p1;
                InputSyncCoroutine createdCoroutine2 = (InputSyncCoroutine) create(preferences, (kotlin.coroutines.Continuation) p2);
                kotlin.Unit unit2 = kotlin.Unit.INSTANCE;
                createdCoroutine2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.caseIndex) {
            case 0:
                String value = (String) this.capturedValue;
                // Rethrows if the coroutine was resumed with a failure result.
                kotlin.ResultKt.throwOnFailure(result);
                KeyboardEditTextLayout layout = (KeyboardEditTextLayout) this.target;
                layout.setInputContent(value);
                View editText = layout.getEditText();
                boolean z = true;
                // The field stays editable only while the content is empty; the end icon uses
                // View.VISIBLE (0) and View.GONE (8). For "ABC" with flag true the field is
                // disabled, the icon shown and sound 1 played; for "" the field is re-enabled and
                // nothing plays.
                editText.setEnabled(value.length() == 0);
                View endIcon = layout.getEndIcon();
                if (endIcon != null) {
                    endIcon.setVisibility(value.length() > 0 ? 0 : 8);
                }
                if (!this.flag || value.length() <= 0) {
                    z = false;
                }
                if (z) {
                    SoundPlayer.playSound(1);
                }
                return kotlin.Unit.INSTANCE;
            default:
                androidx.datastore.preferences.core.Preferences preferences = (androidx.datastore.preferences.core.Preferences) this.capturedValue;
                kotlin.ResultKt.throwOnFailure(result);
                String keyName = (String) this.target;
                androidx.datastore.preferences.core.Preferences.Key key = new androidx.datastore.preferences.core.Preferences.Key(keyName);
                Boolean enabled = this.flag;
                // getClass() throws NullPointerException on null preferences; the cast below then
                // needs a MutablePreferences, as DataStore's edit block supplies.
                preferences.getClass();
                ((androidx.datastore.preferences.core.MutablePreferences) preferences).set(key, enabled);
                return kotlin.Unit.INSTANCE;
        }
    }
}
