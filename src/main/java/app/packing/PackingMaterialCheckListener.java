/*
 * Handles three checkbox toggles on the packing material register screen, selected by action.
 * Action 0 and the default branch flip sendWhenSubmit and appendPackingMaterial in the view
 * model's state flow. Both ignore the checked argument and invert whatever the state currently
 * holds. Action 1 locks or unlocks material entry, and asks for confirmation before unlocking
 * while materials are already listed.
 */
package app.packing;

import android.widget.CompoundButton;

import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;

import kotlin.reflect.KProperty;

import app.viewmodel.state.Logger;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.util.LanguageStrings;

import app.common.ActivityUtils;

public final class PackingMaterialCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PackingMaterialRegisterFragment fragment;

    /**
     * 0 toggles sendWhenSubmit, 1 handles the lock box, and any other value toggles
     * appendPackingMaterial.
     */
    public final int action;

    public PackingMaterialCheckListener(PackingMaterialRegisterFragment packingMaterialRegisterFragment, int i) {
        this.action = i;
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        MutableStateFlow mutableState;
        Object value;
        PackingMaterialState packingMaterialStateCopy;
        switch (this.action) {
            case 0:
                mutableState = this.fragment.getViewModel().mutableState;
                // Compare-and-set retry loop flipping the flag on the current state.
                do {
                    value = mutableState.getValue();
                    // The candidate is a copy of the current state with sendWhenSubmit negated. If
                    // another writer replaces the value first, compareAndSet fails and the loop
                    // rebuilds from the newer state, so neither update is lost.
                    packingMaterialStateCopy = PackingMaterialState.copy((PackingMaterialState) value, 0, null, null, null, false, !((PackingMaterialState) value).sendWhenSubmit, false, 0, 0.0, false, 991);
                } while (!mutableState.compareAndSet(value, packingMaterialStateCopy));
                break;
            case 1:
                PackingMaterialRegisterFragment packingMaterialRegisterFragment = this.fragment;
                if (z) {
                    kotlinx.coroutines.CoroutineScope logScope = Logger.logScope;
                    // Checking the box locks straight away and shows a warning message.
                    Logger.logWarn(LanguageStrings.getString("packing_material_locked"));
                    packingMaterialRegisterFragment.getViewModel().setMaterialLocked(true);
                } else if (!((PackingMaterialState) packingMaterialRegisterFragment.getViewModel().mutableState.getValue()).packingMaterialList.isEmpty()) {
                    // Setting the box back to checked fires this listener again with true, which
                    // keeps the lock. The list is cleared only if the user confirms, through
                    // PackingMaterialTask action 1.
                    compoundButton.setChecked(true);
                    ActivityUtils.showConfirmDialog(packingMaterialRegisterFragment, LanguageStrings.getString("please_confirm"), LanguageStrings.getString("packing_material_unlock_tip"), null, null, new PackingMaterialTask(packingMaterialRegisterFragment, 1));
                } else {
                    // With an empty list nothing would be lost, so unlocking happens at once and
                    // the material input is cleared.
                    packingMaterialRegisterFragment.getViewModel().setMaterialLocked(false);
                    packingMaterialRegisterFragment.getBinding().ketPackingMaterial.setInputContent("");
                }
                break;
            default:
                mutableState = this.fragment.getViewModel().mutableState;
                // Compare-and-set retry loop flipping the flag on the current state.
                do {
                    value = mutableState.getValue();
                    packingMaterialStateCopy = PackingMaterialState.copy((PackingMaterialState) value, 0, null, null, null, !((PackingMaterialState) value).appendPackingMaterial, false, false, 0, 0.0, false, 1007);
                } while (!mutableState.compareAndSet(value, packingMaterialStateCopy));
                break;
        }
    }
}
