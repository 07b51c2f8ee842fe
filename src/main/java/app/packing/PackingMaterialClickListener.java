/*
 * Routes the register screen's button clicks by action: back, open settings, pick a packing
 * material from a list, reset, or submit. Reset and submit do no work here. Each shows a confirm
 * dialog, and its PackingMaterialTask runs only after the user agrees: task action 2 calls
 * resetForm and task action 0 launches the submit coroutine.
 */
package app.packing;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import androidx.navigation.fragment.NavHostFragment;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.seed.HandlerCallback;

import app.simplelist.SimpleListPicker;

import app.util.LanguageStrings;

import app.common.ActivityUtils;

public final class PackingMaterialClickListener implements View.OnClickListener {

    public final PackingMaterialRegisterFragment fragment;

    /**
     * 0 goes back, 1 opens settings, 2 opens the picker and 3 resets; any other value, such as 4,
     * submits.
     */
    public final int action;

    public PackingMaterialClickListener(PackingMaterialRegisterFragment packingMaterialRegisterFragment, int i) {
        this.action = i;
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.fragment.dispatchBackPressed();
                break;
            case 1:
                // Navigates by the action id toward the settings destination, with no arguments or
                // navigation options.
                NavHostFragment.findNavController(this.fragment).navigate(R.id.action_packing_material_to_setting, null, null);
                break;
            case 2:
                PackingMaterialRegisterFragment packingMaterialRegisterFragment = this.fragment;
                SimpleListPicker simpleListPicker = new SimpleListPicker();
                // Options are read from the fragment at click time, so the list reflects its
                // current state.
                simpleListPicker.setItems((String[]) packingMaterialRegisterFragment.getPackingMaterialOptions());
                // Preselects the current choice so the picker opens on it; HandlerCallback(4,
                // fragment) receives the pick.
                simpleListPicker.selectedIndex = packingMaterialRegisterFragment.getSelectedIndex();
                simpleListPicker.listener = new HandlerCallback(4, packingMaterialRegisterFragment);
                // The picker lives in the child fragment manager, tied to this fragment.
                FragmentManager childFragmentManager = packingMaterialRegisterFragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                simpleListPicker.show(childFragmentManager);
                break;
            case 3:
                PackingMaterialRegisterFragment packingMaterialRegisterFragment2 = this.fragment;
                ActivityUtils.showConfirmDialog(packingMaterialRegisterFragment2, LanguageStrings.getString("reset_confirm"), null, null, null, new PackingMaterialTask(packingMaterialRegisterFragment2, 2));
                break;
            default:
                PackingMaterialRegisterFragment packingMaterialRegisterFragment3 = this.fragment;
                ActivityUtils.showConfirmDialog(packingMaterialRegisterFragment3, LanguageStrings.getString("submit_tips"), null, null, null, new PackingMaterialTask(packingMaterialRegisterFragment3, 0));
                break;
        }
    }
}
