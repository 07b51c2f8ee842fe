/*
 * Coroutine body that sets up the remark field of the input-and-remark dialog from the selected
 * warehouse. It reads the warehouse from Preferences and shows the remark input only when
 * pack_enabled is true. In that case it also sets the hint, a focus listener and a key/IME
 * listener (DialogTextListener variant 1), and it collects the view model's remark flow into
 * StockCheckCoroutine(21). The body makes no suspending calls, so invoke runs it straight through.
 */
package app.pack;

import android.view.View;

import ext.Extensions;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.query.InputAndRemarkDialogFragment;
import com.beldetra.pda.ui.widget.KeyboardEditText;

import app.ui.starticon.FocusListener;

import app.util.LanguageStrings;
import app.util.Preferences;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import stock.StockCheckCoroutine;

import views.ImageLoader;

public final class PackEnabledSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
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
        // Rethrows if the resume value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(obj);
        WarehouseList.Warehouse selectedWarehouse = Preferences.getSelectedWarehouse();
        if (selectedWarehouse != null) {
            // areEqual against true makes a null pack_enabled count as disabled, the same as
            // having no selected warehouse.
            packEnabled = Intrinsics.areEqual(selectedWarehouse.getPack_enabled(), true);
        } else {
            packEnabled = false;
        }
        View tilRemark = this.fragment.getBind().tilRemark;
        // 0 is View.VISIBLE and 8 is View.GONE, so the remark row takes no space when packing is
        // off.
        tilRemark.setVisibility(packEnabled ? 0 : 8);
        // The listeners and the remark collection are attached only when packing is on, so a
        // hidden field gets no handlers.
        if (packEnabled) {
            this.fragment.getBind().tilRemark.setHint(LanguageStrings.getString("remark"));
            this.fragment.getBind().etRemark.setOnFocusChangeListener(new FocusListener(3, this.fragment));
            KeyboardEditText keyboardEditText = this.fragment.getBind().etRemark;
            ImageLoader.setOnKeyOrImeAction(keyboardEditText, new DialogTextListener(this.fragment, 1));
            // The collection is started with the fragment's view lifecycle owner, not the fragment
            // itself.
            Extensions.collectIn(this.fragment.getViewModel().remark, this.fragment.getViewLifecycleOwner(), new StockCheckCoroutine(21, this.fragment));
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create builds a fresh instance bound to the given continuation. The scope argument is
        // only cast and is never stored.
        PackEnabledSetupCoroutine packEnabledSetupCoroutine = (PackEnabledSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value from invokeSuspend is dropped and Unit is returned, because the body always
        // finishes with Unit.
        packEnabledSetupCoroutine.invokeSuspend(unit);
        return unit;
    }
}
