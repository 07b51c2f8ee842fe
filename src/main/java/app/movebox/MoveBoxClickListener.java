/*
 * Click handler bound to a MoveBoxFragment. One class serves several buttons, and the action
 * number chosen at construction selects the response.
 */
package app.movebox;

import app.common.ActivityUtils;

import android.view.View;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.move_box.MoveBoxFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.LanguageStrings;

import kotlin.reflect.KProperty;

public final class MoveBoxClickListener implements View.OnClickListener {
    public final int action;
    public final MoveBoxFragment fragment;

    public MoveBoxClickListener(MoveBoxFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        int action = this.action;
        MoveBoxFragment moveBoxFragment = this.fragment;
        // 0 backs out, 1 asks to confirm a reset, 2 calls onSubmit, and any other value navigates
        // to the bin list.
        switch (action) {
            case 0:
                KProperty[] kPropertyArr = MoveBoxFragment.delegates;
                moveBoxFragment.dispatchBackPressed();
                return;
            case 1:
                KProperty[] kPropertyArr2 = MoveBoxFragment.delegates;
                String s = LanguageStrings.getString("reset_confirm");
                MoveBoxFragment fragment = this.fragment;
                // Nothing is reset here. The dialog receives MoveBoxActionCallback with action 1,
                // whose invoke clears the inputs and swaps an empty item list into the view model
                // state, and showConfirmDialog decides when that callback runs.
                ActivityUtils.showConfirmDialog(fragment, s, null, null, null, new MoveBoxActionCallback(fragment, 1), 14);
                return;
            case 2:
                KProperty[] kPropertyArr3 = MoveBoxFragment.delegates;
                moveBoxFragment.onSubmit();
                return;
            default:
                KProperty[] kPropertyArr4 = MoveBoxFragment.delegates;
                // The target comes from the resource id action_move_box_to_bin_list, so renaming
                // that id in the resources requires changing this line.
                a4_2.k(moveBoxFragment).c(R.id.action_move_box_to_bin_list, null, null);
                return;
        }
    }
}
