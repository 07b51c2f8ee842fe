/*
 * Click handler for the input-and-remark dialog, with its action chosen by variant. Variant 0
 * confirms the dialog, and every other value closes it by passing false to close.
 */
package app.pack;

import android.view.View;

import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment;

public final class DialogClickListener implements View.OnClickListener {
    public final int variant;
    public final InputAndRemarkDialogFragment fragment;

    public DialogClickListener(InputAndRemarkDialogFragment inputAndRemarkDialogFragment, int variant) {
        this.variant = variant;
        this.fragment = inputAndRemarkDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                this.fragment.confirm();
                return;
            // Any variant other than 0 lands here, so an unknown value closes the dialog instead
            // of confirming it.
            default:
                this.fragment.close(false);
                return;
        }
    }
}
