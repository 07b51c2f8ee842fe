/*
 * One-argument callback for key or IME actions in the input-and-remark dialog. Variant 0 submits
 * the quantity. Any other variant posts a ViewAction(4) on the dialog's etInput field after 300
 * ms. Both paths return Unit.
 */
package app.pack;

import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment;
import com.beldetra.pda.ui.widget.KeyboardEditText;

import actions.ViewAction;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import views.ImageLoader;

public final class DialogTextListener implements Function1 {
    public final int variant;
    public final InputAndRemarkDialogFragment fragment;

    public DialogTextListener(InputAndRemarkDialogFragment inputAndRemarkDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = inputAndRemarkDialogFragment;
    }

    @Override
    public final Object invoke(Object view) {
        switch (this.variant) {
            case 0:
                this.fragment.submitQty();
                return Unit.INSTANCE;
            default:
                KeyboardEditText etInput = this.fragment.getBind().etInput;
                // The binding's etInput can be null, so the delayed action is posted only when the
                // field exists. Otherwise nothing happens.
                if (etInput != null) {
                    ImageLoader.postDelayed(etInput, 300L, new ViewAction(4));
                }
                return Unit.INSTANCE;
        }
    }
}
