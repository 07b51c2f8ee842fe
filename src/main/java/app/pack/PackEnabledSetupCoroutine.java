package app.pack;

import android.view.View;

import com.google.android.gms.internal.measurement.FlowExtensions;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment;
import com.beldetra.pda.ui.widget.KeyboardEditText;

import app.ui.starticon.FocusListener;

import app.util.LanguageStrings;
import app.util.Preferences;

import checks.Intrinsics;

import common.CoreUtils;

import concurrency.CoroutineScope;

import continuations.SuspendLambda;

import core.Unit;

import coroutines.Continuation;

import functions.OnSuspendFunction;

import stock.StockCheckCoroutine;

import ui.ImageLoader;

/**
 * Shows and wires the remark field only when the selected warehouse has pack enabled; otherwise
 * the field is hidden.
 */
public final class PackEnabledSetupCoroutine extends SuspendLambda implements OnSuspendFunction {
    public final InputAndRemarkDialogFragment fragment;

    public PackEnabledSetupCoroutine(InputAndRemarkDialogFragment inputAndRemarkDialogFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = inputAndRemarkDialogFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PackEnabledSetupCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        boolean packEnabled;
        CoreUtils.throwOnFailure(obj);
        WarehouseList.Warehouse selectedWarehouse = Preferences.getSelectedWarehouse();
        if (selectedWarehouse != null) {
            // A null Pack_enabled counts as false, and so does having no warehouse selected.
            packEnabled = Intrinsics.areEqual(selectedWarehouse.getPack_enabled(), true);
        } else {
            packEnabled = false;
        }
        View tilRemark = this.fragment.getBinding().tilRemark;
        // 0 is VISIBLE and 8 is GONE, so the hidden field takes no layout space.
        tilRemark.setVisibility(packEnabled ? 0 : 8);
        if (packEnabled) {
            this.fragment.getBinding().tilRemark.setHint(LanguageStrings.getString("remark"));
            this.fragment.getBinding().etRemark.setOnFocusChangeListener(new FocusListener(3, this.fragment));
            KeyboardEditText keyboardEditText = this.fragment.getBinding().etRemark;
            // Done on the remark field runs DialogTextListener variant 1, which schedules on
            // etInput rather than confirming.
            ImageLoader.setOnDoneListener(keyboardEditText, new DialogTextListener(this.fragment, 1));
            // Remark state is collected only when the field is shown.
            FlowExtensions.collectWithLifecycle(this.fragment.getViewModel().remark, this.fragment.getViewLifecycleOwner(), new StockCheckCoroutine(21, null, this.fragment), 14);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PackEnabledSetupCoroutine packEnabledSetupCoroutine = (PackEnabledSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The body never suspends, so it runs inline and Unit is returned at once.
        packEnabledSetupCoroutine.invokeSuspend(unit);
        return unit;
    }
}
