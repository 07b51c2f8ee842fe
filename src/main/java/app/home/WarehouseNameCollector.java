/*
 * Coroutine body that writes the selected warehouse's name into the home screen's warehouse text
 * view. invoke hands the value to a fresh copy made by create and runs its invokeSuspend once,
 * returning Unit without suspending.
 */
package app.home;

import android.widget.TextView;

import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.home.HomeFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class WarehouseNameCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Typed Object and cast back in invokeSuspend; null is an accepted value.
     */
    public Object warehouse;
    public final HomeFragment fragment;

    public WarehouseNameCollector(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Only the fragment is carried over; the warehouse comes from the argument.
        WarehouseNameCollector warehouseNameCollector = new WarehouseNameCollector(this.fragment, continuation);
        warehouseNameCollector.warehouse = value;
        return warehouseNameCollector;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // The cast accepts null: observeState passes the first, unselected value as null.
        WarehouseNameCollector warehouseNameCollector = (WarehouseNameCollector) create((WarehouseList.Warehouse) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        warehouseNameCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        WarehouseList.Warehouse warehouse = (WarehouseList.Warehouse) this.warehouse;
        ResultKt.throwOnFailure(result);
        TextView textView = this.fragment.getBind().warehouse;
        // A null warehouse leaves whatever text is already shown.
        if (warehouse == null) {
            return Unit.INSTANCE;
        }
        String name = warehouse.getName();
        if (name == null) {
            // A warehouse without a name clears the text instead of keeping the previous one.
            name = "";
        }
        textView.setText(name);
        return Unit.INSTANCE;
    }
}
