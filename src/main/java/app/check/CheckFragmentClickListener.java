/*
 * Routes clicks on the check screen to one response, picked by the action code fixed at
 * construction, so one class serves several views. Code 0 dispatches back, 1 navigates by
 * action_check_to_setting, 2 opens a SimpleListPicker for the check type, and any other code
 * navigates by action_check_to_sku_list.
 */
package app.check;

import android.view.View;

import app.seed.HandlerCallback;
import app.simplelist.SimpleListPicker;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.check.CheckFragment;
import com.jushuitan.JustErp.pda.R;

import flow.MutableState;

import fragments.FragmentManager;

import jvminternal.Intrinsics;

public final class CheckFragmentClickListener implements View.OnClickListener {
    public final int action;
    public final CheckFragment fragment;

    public CheckFragmentClickListener(CheckFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                fragment.dispatchBackPressed();
                return;
            case 1:
                a4_2.k(fragment).navigate(R.id.action_check_to_setting, null, null);
                return;
            case 2:
                SimpleListPicker picker = new SimpleListPicker();
                picker.setItems((String[]) fragment.lazyDefault.getValue());
                Integer checkType = ((CheckViewState) ((MutableState) fragment.getViewModel().stateHolder.state).getValue()).checkType;
                // The check type currently in the view state preselects the picker row; when no
                // type is set yet, row 0 is preselected.
                picker.selectedIndex = checkType != null ? checkType.intValue() : 0;
                picker.listener = new HandlerCallback(19, fragment);
                FragmentManager manager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(manager, "getChildFragmentManager(...)");
                // The child fragment manager ties the picker dialog to this fragment rather than
                // to the activity.
                picker.show(manager);
                return;
            default:
                a4_2.k(fragment).navigate(R.id.action_check_to_sku_list, null, null);
        }
    }
}
