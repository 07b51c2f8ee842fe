/*
 * Suspend block whose id selects a UI update that runs with one argument. Id 0 stores a selected
 * company list in the view model and shows the names. Id 1 only shows the names and sets them as
 * autofill hints. Id 2 rebuilds the express group views, and any other id writes a sign number
 * into its input. create builds a fresh instance with the same id that holds the argument, invoke
 * runs it at once, and invokeSuspend applies the update without ever suspending.
 */
package app.teldario;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import app.pda.async.ResultMapper;

import collections.CollectionUtils;

import com.beldetra.pda.data.dto.ExpressGroup;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import continuation.ResumeCallback;

import coroutine.SuspendBlock;

import flow.MutableState;

import functions.OnSuspendFunction;

import java.util.Iterator;
import java.util.List;

import runtime.UnitValue;

import view.AutofillCompat;

public final class TeldaRioUiUpdate extends SuspendBlock implements OnSuspendFunction {
    public Object argument;
    public final int id;
    public final TeldaRioFragment fragment;

    public TeldaRioUiUpdate(TeldaRioFragment fragment, ResumeCallback continuation, int id) {
        // The arity passed up is 2, matching the value and continuation parameters of invoke.
        super(2, continuation);
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final ResumeCallback create(Object argument, ResumeCallback continuation) {
        switch (id) {
            case 0: {
                TeldaRioUiUpdate update = new TeldaRioUiUpdate(fragment, continuation, 0);
                update.argument = argument;
                return update;
            }
            case 1: {
                TeldaRioUiUpdate update = new TeldaRioUiUpdate(fragment, continuation, 1);
                update.argument = argument;
                return update;
            }
            case 2: {
                TeldaRioUiUpdate update = new TeldaRioUiUpdate(fragment, continuation, 2);
                update.argument = argument;
                return update;
            }
            default: {
                TeldaRioUiUpdate update = new TeldaRioUiUpdate(fragment, continuation, 3);
                update.argument = argument;
                return update;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        switch (id) {
            case 0: {
                // No branch of invokeSuspend suspends, so invoke runs the update to completion and
                // returns unit directly.
                TeldaRioUiUpdate update = (TeldaRioUiUpdate) create((List) value, (ResumeCallback) continuation);
                UnitValue unit = UnitValue.INSTANCE;
                update.invokeSuspend(unit);
                return unit;
            }
            case 1: {
                TeldaRioUiUpdate update = (TeldaRioUiUpdate) create((List) value, (ResumeCallback) continuation);
                UnitValue unit = UnitValue.INSTANCE;
                update.invokeSuspend(unit);
                return unit;
            }
            case 2: {
                TeldaRioUiUpdate update = (TeldaRioUiUpdate) create((List) value, (ResumeCallback) continuation);
                UnitValue unit = UnitValue.INSTANCE;
                update.invokeSuspend(unit);
                return unit;
            }
            default: {
                // Only this branch casts the value to String, while ids 0 to 2 cast it to List; a
                // value of the wrong type throws ClassCastException.
                TeldaRioUiUpdate update = (TeldaRioUiUpdate) create((String) value, (ResumeCallback) continuation);
                UnitValue unit = UnitValue.INSTANCE;
                update.invokeSuspend(unit);
                return unit;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int id = this.id;
        UnitValue unit = UnitValue.INSTANCE;
        TeldaRioFragment fragment = this.fragment;
        switch (id) {
            case 0: {
                List list = (List) this.argument;
                // The list is stored in the view model before the names are shown, so the input
                // reflects what was saved.
                fragment.getViewModel().setExpressList(list);
                // Each element is mapped by ResultMapper 12 and the results are joined with a
                // comma and a space; mapped names A and B give "A, B".
                String names = CollectionUtils.joinToString(list, ", ", null, null, new ResultMapper(12), 30);
                fragment.getBind().ketLcName.setInputContent(names);
                return unit;
            }
            case 1: {
                List list = (List) this.argument;
                // Same join as id 0 with ResultMapper 13, but the view model is not touched, so
                // this only refreshes what is displayed.
                String names = CollectionUtils.joinToString(list, ", ", null, null, new ResultMapper(13), 30);
                fragment.getBind().ketLcName.setInputContent(names);
                EditText editText = fragment.getBind().ketLcName.getEditText();
                // autofill hints need API 26
                if (Build.VERSION.SDK_INT >= 26) {
                    AutofillCompat.setAutofillHints(editText, names);
                }
                return unit;
            }
            case 2: {
                List list = (List) this.argument;
                TeldaRioViewState state = (TeldaRioViewState) ((MutableState) fragment.getViewModel().viewState.source).getValue();
                View saveExpressGroup = fragment.getBind().saveExpressGroup;
                // 0 is View.VISIBLE and 8 is View.GONE. The container shows only when the list is
                // non-empty and continueSignNumber is false, so an empty list hides it.
                saveExpressGroup.setVisibility(!list.isEmpty() && !state.continueSignNumber ? 0 : 8);
                // Clearing first keeps a rebuild from stacking on views added by earlier runs; the
                // groups are then added back in list order.
                fragment.getBind().saveExpressGroup.removeAllViews();
                Iterator iterator = list.iterator();
                while (iterator.hasNext()) {
                    fragment.addExpressGroup((ExpressGroup) iterator.next());
                }
                return unit;
            }
            default: {
                String signNumber = (String) this.argument;
                // The sign number is written into its input as given, including an empty string.
                fragment.getBind().ketSignNumber.setInputContent(signNumber);
                return unit;
            }
        }
    }
}
