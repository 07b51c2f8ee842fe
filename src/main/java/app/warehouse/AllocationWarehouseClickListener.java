package app.warehouse;

import ab.KProperty;

import android.view.View;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog;

public final class AllocationWarehouseClickListener implements View.OnClickListener {
    public final int type;
    public final AutoAllocationSelectWarehouseDialog dialog;

    /**
     * The type is fixed at construction, so each listener instance serves exactly one button.
     */
    public AllocationWarehouseClickListener(AutoAllocationSelectWarehouseDialog dialog, int i) {
        this.type = i;
        this.dialog = dialog;
    }

    // The type selects which of the dialog's buttons this listener serves.
    @Override
    public final void onClick(View view) {
        int i = this.type;
        AutoAllocationSelectWarehouseDialog autoAllocationSelectWarehouseDialog = this.dialog;
        switch (i) {
            case 0:
                KProperty[] properties = AutoAllocationSelectWarehouseDialog.delegatedProperties;
                a4_2.k(autoAllocationSelectWarehouseDialog).d();
                break;
            // Every type other than 0 lands here, so an unexpected type still opens the
            // confirmation dialog.
            default:
                KProperty[] properties2 = AutoAllocationSelectWarehouseDialog.delegatedProperties;
                autoAllocationSelectWarehouseDialog.showConfirmDialog();
                break;
        }
    }
}
