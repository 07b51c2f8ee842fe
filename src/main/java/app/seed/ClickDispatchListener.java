/*
 * Runs one of several click actions, chosen by the integer fixed at construction, on the object
 * captured with it. Each branch casts that object to the type its action needs. Most branches call
 * navigateBack() on a settings or list fragment. Others clear a string state flow, reset an
 * after-sale scan state and close its dialog, navigate up through a fragment's nav controller, or
 * dismiss a snackbar.
 */
package app.seed;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import aftersale.ScanViewState;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.navigation.fragment.NavHostFragment;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.beldetra.pda.ui.page.after_sale.dialog.AfterSaleOrderDialogFragment;
import com.beldetra.pda.ui.page.bin_list.BinListFragment;
import com.beldetra.pda.ui.page.check.CheckSettingFragment;
import com.beldetra.pda.ui.page.common.StaticWebContentFragment;
import com.beldetra.pda.ui.page.home.SubMenusFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialSettingFragment;
import com.beldetra.pda.ui.page.receive.ReceiveSettingFragment;
import com.beldetra.pda.ui.page.seed.SeedSettingFragment;
import com.beldetra.pda.ui.page.supplier_list.SupplierListFragment;
import com.beldetra.pda.ui.page.wave.BrateNoInfoFragment;

import com.google.android.material.snackbar.Snackbar;

/**
 * One instance serves one view. The pairing of caseIndex and target fixed at construction decides
 * every later click.
 */
public final class ClickDispatchListener implements View.OnClickListener {

    /** Selects which body {@link #onClick(View)} runs. */
    public final int caseIndex;

    /** Captured value; its type depends on {@link #caseIndex}. */
    public final Object target;

    /**
     * The caller must pass a receiver whose type matches the branch that caseIndex selects. A
     * mismatch only shows at click time, as a ClassCastException inside onClick.
     */
    public ClickDispatchListener(int caseIndex, Object receiver) {
        this.caseIndex = caseIndex;
        this.target = receiver;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0: {
                ((SeedSettingFragment) this.target).navigateBack();
                return;
            }
            case 5: {
                MutableStateFlow stateFlow = (MutableStateFlow) this.target;
                // MutableStateFlow ignores a value equal to the current one, so collectors see
                // nothing if the flow already holds the empty string.
                stateFlow.setValue("");
                return;
            }
            case 6: {
                ((SupplierListFragment) this.target).navigateBack();
                return;
            }
            case 7: {
                AfterSaleOrderDialogFragment fragment = (AfterSaleOrderDialogFragment) this.target;
                MutableStateFlow uiState = fragment.getViewModel().state;
                // current is re-read on every pass, so the copy with an empty first argument is
                // always built from the latest state. compareAndSet fails and the loop repeats
                // whenever another writer changed the state between the read and the write.
                Object current;
                // Retries until the new state replaces the current one atomically.
                while (!uiState.compareAndSet(current = uiState.getValue(), ScanViewState.copy$default((ScanViewState) current, "", null, null, 0, 0, false, null, null, null, 1022))) {
                }
                // The dialog is dismissed only after the reset state has been stored.
                fragment.dismiss();
                return;
            }
            case 8: {
                BrateNoInfoFragment fragment = (BrateNoInfoFragment) this.target;
                // The nav controller is looked up from the fragment each time, and navigateUp pops
                // back from its current destination.
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 9: {
                ((BinListFragment) this.target).navigateBack();
                return;
            }
            case 10: {
                ((CheckSettingFragment) this.target).navigateBack();
                return;
            }
            case 11: {
                StaticWebContentFragment fragment = (StaticWebContentFragment) this.target;
                NavHostFragment.findNavController(fragment).navigateUp();
                return;
            }
            case 12: {
                ((SubMenusFragment) this.target).navigateBack();
                return;
            }
            // Case 13 has no block of its own because it declares no local variable.
            case 13:
                ((Snackbar) this.target).dismiss();
                return;
            case 14: {
                ((PackingMaterialSettingFragment) this.target).navigateBack();
                return;
            }
            // Indexes 1 to 4, and any other index not listed above, land here and cast target as
            // ReceiveSettingFragment.
            default: {
                ((ReceiveSettingFragment) this.target).navigateBack();
                return;
            }
        }
    }
}
