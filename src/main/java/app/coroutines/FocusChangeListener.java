/*
 * When the watched view loses focus, passes the layout's current input text to the target's h
 * method; gaining focus does nothing. The target is cast to b1_2, so it must be of that type.
 */
package app.coroutines;

import android.view.View;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

import pd.b1_2;
import pd.o0_2;

public final class FocusChangeListener implements View.OnFocusChangeListener {
    public final o0_2 target;
    public final KeyboardEditTextLayout inputLayout;

    public FocusChangeListener(o0_2 target, KeyboardEditTextLayout keyboardEditTextLayout) {
        this.target = target;
        this.inputLayout = keyboardEditTextLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        if (!z) {
            ((b1_2) this.target).h(this.inputLayout.getInputContent());
        }
    }
}
