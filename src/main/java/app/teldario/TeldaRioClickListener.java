/*
 * A single click listener class whose id picks the fragment action. Id 0 selects a courier company
 * and id 1 scans a sign number. Id 2 launches an asynchronous task in the view lifecycle scope. Id
 * 3 asks for an express group name, and any other id asks the user to confirm a reset.
 */
package app.teldario;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.pda.async.MultiTaskSuspendLambda;

import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import common.ActivityUtils;

import dialog.InputDialogBuilder;

import flow.MutableState;

import fragment.ChildFragmentManagerHolder;

import scope.CoroutineLauncher;

import ui.ToastHelper;

import app.util.LanguageStrings;

public final class TeldaRioClickListener implements View.OnClickListener {
    public final int id;
    public final TeldaRioFragment fragment;

    public TeldaRioClickListener(TeldaRioFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int id = this.id;
        TeldaRioFragment fragment = this.fragment;
        // Ids outside 0 to 3 all fall through to the reset branch.
        switch (id) {
            case 0: {
                fragment.selectExpressCompany();
                return;
            }
            case 1: {
                fragment.scanSignNumber();
                return;
            }
            // Launching in the view lifecycle scope ties the task to the fragment's view, so it is
            // cancelled when that view is destroyed.
            case 2: {
                // mask 3 leaves the context and start arguments at their defaults
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(fragment.getViewLifecycleOwner()), null, null,
                        new MultiTaskSuspendLambda(6, null, fragment), 3);
                return;
            }
            case 3: {
                // The name dialog opens only when the current view state holds at least one
                // selected company; with an empty list, a toast asks for a company first.
                if (((TeldaRioViewState) ((MutableState) fragment.getViewModel().viewState.source).getValue())
                        .expressCompanyList.isEmpty()) {
                    ToastHelper.show(LanguageStrings.get("please_select_express_company_first"));
                } else {
                    InputDialogBuilder builder = new InputDialogBuilder();
                    builder.title = LanguageStrings.get("express_group_name");
                    builder.cancelable = false;
                    // InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
                    builder.inputType = 524288;
                    // The confirmed text goes to TeldaRioInputCallback id 0, which turns it into
                    // an ExpressGroup built from the selected companies.
                    builder.onConfirm = new TeldaRioInputCallback(fragment, 0);
                    ChildFragmentManagerHolder fragmentManager = fragment.getChildFragmentManager();
                    builder.show(fragmentManager);
                }
                return;
            }
            default: {
                // After confirmation, TeldaRioResetAction id 0 calls fragment.reset; nothing
                // changes until the user confirms.
                String message = LanguageStrings.get("reset_confirm");
                // mask 14 leaves the optional dialog arguments at their defaults
                ActivityUtils.showConfirmDialog(fragment, message, null, null, null,
                        new TeldaRioResetAction(fragment, 0), 14);
                return;
            }
        }
    }
}
