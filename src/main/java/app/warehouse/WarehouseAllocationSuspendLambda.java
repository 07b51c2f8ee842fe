/*
 * Serves as two-argument suspend lambdas for the auto-allocation warehouse dialog, with type
 * choosing the body and receiver holding the value the call received. A call goes through invoke,
 * which uses create to make a copy with the same dialog and type and the received value as
 * receiver. It then runs invokeSuspend on that copy at once and returns Unit, so the body never
 * suspends. Because each value gets a fresh copy, the instance that was handed out keeps no
 * receiver from earlier calls.
 */
package app.warehouse;

import android.app.Dialog;
import android.view.Window;

import androidx.core.graphics.Insets;


import ext.Extensions;
import com.beldetra.pda.data.dto.WarehouseList;
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog;


import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.EmptyList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import java.util.List;

// Type 0 sizes the dialog window from the received insets; type 1 shows the received warehouse list.
public final class WarehouseAllocationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object receiver;
    public final int type;
    public final AutoAllocationSelectWarehouseDialog dialog;

    /**
     * The int becomes type: 0 handles insets, and any other value handles the warehouse list.
     */
    public WarehouseAllocationSuspendLambda(AutoAllocationSelectWarehouseDialog autoAllocationSelectWarehouseDialog, Continuation continuation, int i) {
        super(2, continuation);
        this.type = i;
        this.dialog = autoAllocationSelectWarehouseDialog;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Any nonzero type yields a copy of type 1, so copies only ever have type 0 or 1.
        switch (this.type) {
            case 0:
                WarehouseAllocationSuspendLambda insetsLambda = new WarehouseAllocationSuspendLambda(this.dialog, continuation, 0);
                insetsLambda.receiver = obj;
                return insetsLambda;
            default:
                WarehouseAllocationSuspendLambda warehousesLambda = new WarehouseAllocationSuspendLambda(this.dialog, continuation, 1);
                warehousesLambda.receiver = obj;
                return warehousesLambda;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                // The casts require Insets for type 0 and a WarehouseList for other types; any
                // other argument fails with ClassCastException.
                WarehouseAllocationSuspendLambda insetsLambda = (WarehouseAllocationSuspendLambda) create((Insets) obj, (Continuation) obj2);
                Unit unit = Unit.INSTANCE;
                insetsLambda.invokeSuspend(unit);
                return unit;
            default:
                WarehouseAllocationSuspendLambda warehousesLambda = (WarehouseAllocationSuspendLambda) create((WarehouseList) obj, (Continuation) obj2);
                Unit unit2 = Unit.INSTANCE;
                warehousesLambda.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        AutoAllocationSelectWarehouseDialog autoAllocationSelectWarehouseDialog = this.dialog;
        switch (this.type) {
            case 0:
                Insets insets = (Insets) this.receiver;
                // throwOnFailure rethrows only when obj is a failed Result; invoke passes Unit, so
                // it falls through here.
                ResultKt.throwOnFailure(obj);
                // Sizing is skipped when the dialog or its window does not exist.
                Dialog dialog = autoAllocationSelectWarehouseDialog.getDialog();
                if (dialog != null) {
                    Window window = dialog.getWindow();
                    if (window != null) {
                        // Width is the screen width minus Extensions.dp(32), and height is the
                        // screen height minus the top and bottom insets; for example, a
                        // 2340-pixel-high screen with insets of 80 at the top and 120 at the
                        // bottom gives a 2140-pixel window.
                        window.setLayout(autoAllocationSelectWarehouseDialog.getResources().getDisplayMetrics().widthPixels - Extensions.dp(32), autoAllocationSelectWarehouseDialog.getResources().getDisplayMetrics().heightPixels - insets.top - insets.bottom);
                        break;
                    }
                }
                break;
            default:
                WarehouseList warehouseList = (WarehouseList) this.receiver;
                ResultKt.throwOnFailure(obj);
                List warehouses = warehouseList.getWarehouses();
                // A response without warehouses shows an empty list.
                if (warehouses == null) {
                    warehouses = EmptyList.INSTANCE;
                }
                WarehouseDiffCallback diffCallback = new WarehouseDiffCallback();
                // A new adapter for each received list resets the selection: selectedPosition goes
                // back to 0, and the stored warehouse and area are cleared until rows bind again.
                autoAllocationSelectWarehouseDialog.setSelection(new WarehouseAdapter(diffCallback));
                autoAllocationSelectWarehouseDialog.getBind().rvWarehouse.setAdapter(autoAllocationSelectWarehouseDialog.getSelection());
                WarehouseAdapter listAdapterHolder2 = autoAllocationSelectWarehouseDialog.getSelection();
                // The new adapter starts with an empty list, so submitList inserts every warehouse
                // as a new row.
                if (listAdapterHolder2 != null) {
                    listAdapterHolder2.submitList(warehouses);
                    break;
                }
                break;
        }
        return unit;
    }
}
