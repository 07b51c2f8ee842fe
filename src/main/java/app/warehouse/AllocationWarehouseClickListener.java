/*
 * Handles button clicks in the auto-allocation warehouse dialog, with the int given at
 * construction fixed as type. Type 0 leaves the dialog by navigating up through the dialog's
 * NavController, and every other value asks the dialog to show its confirmation step.
 */
package app.warehouse;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.ui.page.wave.dialog.allocation.AutoAllocationSelectWarehouseDialog;

public final class AllocationWarehouseClickListener implements View.OnClickListener {
    public final int type;
    public final AutoAllocationSelectWarehouseDialog dialog;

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
                NavHostFragment.findNavController(autoAllocationSelectWarehouseDialog).navigateUp();
                break;
            // Any nonzero type lands here, not just 1.
            default:
                autoAllocationSelectWarehouseDialog.showConfirmDialog();
                break;
        }
    }
}
