package app.seed;

// R8-merged library code moved out of ClickDispatchListener word for word: cases 1-3 are the
// material TextInputLayout end-icon click listeners (clear-text, dropdown-menu and password-toggle
// end icon delegates, c6.*), case 4 a MaterialDatePicker internal click. The project never builds
// ClickDispatchListener with these indexes; the library wires its own listeners.
// Not compiled (library internals that no public API offers).

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.datepicker.MaterialDatePicker;

public final class ClickDispatchListenerMergedLibrary implements View.OnClickListener {

    /** Selects which body {@link #onClick(View)} runs. */
    public final int caseIndex;

    /** Captured value; its type depends on {@link #caseIndex}. */
    public final Object target;

    public ClickDispatchListenerMergedLibrary(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.target = receiver;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 1: {
                c6.d_2 clearTextDelegate = (c6.d_2) this.target;
                EditText editText = clearTextDelegate.i;
                // Without an EditText the click does nothing, not even p(). Otherwise p() runs
                // only after the text has been cleared.
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        text.clear();
                    }
                    clearTextDelegate.p();
                    return;
                }
                return;
            }
            case 2:
                ((c6.l_2) this.target).t();
                return;
            case 3: {
                c6.y_2 passwordToggleDelegate = (c6.y_2) this.target;
                TextView textView = passwordToggleDelegate.f;
                // Without a text view the click does nothing, and p() is not called.
                if (textView != null) {
                    // The cursor end is read before the transformation method changes and is
                    // restored after it, so toggling keeps the cursor in place. getSelectionEnd()
                    // is -1 when there is no selection, so negative values are not restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordToggleDelegate.f;
                    // A field showing plain text, or using any other transformation method,
                    // becomes masked. Only a field that is already masked is unmasked.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordToggleDelegate.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordToggleDelegate.f.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordToggleDelegate.f.setSelection(selectionEnd);
                    }
                    passwordToggleDelegate.p();
                    return;
                }
                return;
            }
            case 4:
                ((MaterialDatePicker) this.target).d0();
                throw null;
            default:
                return;
        }
    }
}
