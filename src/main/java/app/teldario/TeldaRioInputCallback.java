/*
 * A single callback class whose id decides what to do with a value handed back from a view or
 * dialog. Id 0 turns a confirmed group name into an ExpressGroup, and id 1 pads the list view by
 * the bottom bar's height. Id 2 and any other id launch TeldaRioSuspendTask with task ids 2 and 3
 * in the view lifecycle scope. Every branch returns the unit value.
 */
package app.teldario;

import android.view.View;
import android.widget.EditText;

import androidx.lifecycle.LifecycleOwnerKt;

import collections.CollectionUtils;

import com.beldetra.pda.data.dto.ExpressGroup;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import flow.MutableState;

import functions.OnViewInputFunction;

import java.util.ArrayList;

import runtime.UnitValue;

import scope.CoroutineLauncher;

public final class TeldaRioInputCallback implements OnViewInputFunction {
    public final int id;
    public final TeldaRioFragment fragment;

    public TeldaRioInputCallback(TeldaRioFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int id = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        TeldaRioFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                String name = (String) value;
                // The group container is made visible before the new group's view is added to it.
                fragment.getBind().saveExpressGroup.setVisibility(View.VISIBLE);
                // The group takes the company list that is selected in the view state at the
                // moment of confirmation.
                ExpressGroup group = new ExpressGroup(name,
                        ((TeldaRioViewState) ((MutableState) fragment.getViewModel().viewState.source).getValue())
                                .expressCompanyList);
                fragment.addExpressGroup(group);
                TeldaRioViewModel viewModel = fragment.getViewModel();
                // The state's group list is turned into an ArrayList and the new group is
                // appended, so two saved groups become three. TeldaRioStateUpdater id 0 then puts
                // that list in place of expressCompanyGroup.
                ArrayList list = CollectionUtils.toArrayList(
                        ((TeldaRioViewState) viewModel.state.getValue()).expressCompanyGroup);
                list.add(group);
                viewModel.setState(new TeldaRioStateUpdater(list, 0));
                return unit;
            }
            case 1: {
                View view = (View) value;
                // The bottom padding is set to the bottom button bar's current height; a bar that
                // is not yet laid out reports 0.
                fragment.getBind().listView.setPadding(0, 0, 0, fragment.getBind().bottomBtn.getHeight());
                return unit;
            }
            // Launches task 2 in the view lifecycle scope, so it is cancelled along with the view.
            case 2: {
                EditText text = (EditText) value;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                        new TeldaRioSuspendTask(fragment, null, 2), 3);
                return unit;
            }
            // Launches task 3 in the same view lifecycle scope.
            default: {
                EditText text = (EditText) value;
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                        new TeldaRioSuspendTask(fragment, null, 3), 3);
                return unit;
            }
        }
    }
}
