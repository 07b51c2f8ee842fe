package app.packing;

import android.widget.CompoundButton;

import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;

import kotlin.reflect.KProperty;

import app.viewmodel.state.Logger;

import pd.b1_2;

import app.util.LanguageStrings;

import util.ActivityUtils;

/**
 * Checked-change handler for three switches: 0 flips send-on-submit, 1 drives the material lock,
 * and any other value flips append mode.
 */
public final class PackingMaterialCheckListener implements CompoundButton.OnCheckedChangeListener {

    public final PackingMaterialRegisterFragment fragment;

    public final int action;

    public PackingMaterialCheckListener(PackingMaterialRegisterFragment packingMaterialRegisterFragment, int i) {
        this.action = i;
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        b1_2 mutableState;
        Object value;
        PackingMaterialState packingMaterialStateCopy;
        switch (this.action) {
            case 0:
                KProperty[] kPropertyArr = PackingMaterialRegisterFragment.$$delegatedProperties;
                mutableState = this.fragment.getViewModel().mutableState;
                // Compare-and-set retry loop flipping the flag on the current state.
                do {
                    value = mutableState.g();
                    // The new flag comes from the state read in this pass, not from the switch
                    // value, so a retry after a concurrent change flips the fresh state.
                    packingMaterialStateCopy = PackingMaterialState.copy((PackingMaterialState) value, 0, null, null, null, false, !((PackingMaterialState) value).sendWhenSubmit, false, 0, 0.0, false, 991);
                } while (!mutableState.f(value, packingMaterialStateCopy));
                break;
            case 1:
                KProperty[] kPropertyArr2 = PackingMaterialRegisterFragment.$$delegatedProperties;
                PackingMaterialRegisterFragment packingMaterialRegisterFragment = this.fragment;
                // Locking needs no confirmation. It logs a warning and sets the lock at once.
                if (z) {
                    rd.d_2 logScope = Logger.logScope;
                    Logger.logWarn(LanguageStrings.getString("packing_material_locked"));
                    packingMaterialRegisterFragment.getViewModel().setMaterialLocked(true);
                } else if (!((PackingMaterialState) ((b1_2) packingMaterialRegisterFragment.getViewModel().mutableState).g()).packingMaterialList.isEmpty()) {
                    // Materials are already listed here, so the switch is put back on. Task 1
                    // clears the list and the input only once the user confirms.
                    compoundButton.setChecked(true);
                    ActivityUtils.showConfirmDialog(packingMaterialRegisterFragment, LanguageStrings.getString("please_confirm"), LanguageStrings.getString("packing_material_unlock_tip"), null, null, new PackingMaterialTask(packingMaterialRegisterFragment, 1), 12);
                } else {
                    // With an empty list, unlocking is immediate and the stale material input is
                    // cleared.
                    packingMaterialRegisterFragment.getViewModel().setMaterialLocked(false);
                    packingMaterialRegisterFragment.getBinding().ketPackingMaterial.setInputContent("");
                }
                break;
            default:
                KProperty[] kPropertyArr3 = PackingMaterialRegisterFragment.$$delegatedProperties;
                mutableState = this.fragment.getViewModel().mutableState;
                // Compare-and-set retry loop flipping the flag on the current state.
                do {
                    value = mutableState.g();
                    // The new flag comes from the state read in this pass, so a retry after a
                    // concurrent change flips the fresh state.
                    packingMaterialStateCopy = PackingMaterialState.copy((PackingMaterialState) value, 0, null, null, null, !((PackingMaterialState) value).appendPackingMaterial, false, false, 0, 0.0, false, 1007);
                } while (!mutableState.f(value, packingMaterialStateCopy));
                break;
        }
    }
}
