package app.packing;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import callbacks.InputCallback;

import com.beldetra.pda.data.dto.SkuItem;
import com.beldetra.pda.databinding.FragmentPackingMaterialRegisterBinding;
import com.beldetra.pda.ui.page.pack.PackingMaterialRegisterFragment;
import com.jushuitan.JustErp.pda.R;

import inputdialog.InputDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

import app.coroutines.TaskAction;

import app.util.LanguageStrings;
import app.util.PriceTextHelper;

import util.ActivityUtils;

import wa.a_2;

/**
 * Supplies the fragment's view binding and handles SKU row actions for the packing material list.
 */
public final class PackingMaterialBindingDelegate implements PackingItemActions, a_2 {

    public final PackingMaterialRegisterFragment fragment;

    public PackingMaterialBindingDelegate(PackingMaterialRegisterFragment packingMaterialRegisterFragment) {
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public Object G(KProperty property, Object thisRef) {
        Fragment hostFragment = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(hostFragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "<unused var>");
        // The binding is cached as a view tag, so each view is bound only once. A new view has no
        // tag yet and is bound again.
        Object tag = this.fragment.requireView().getTag(R.id.tag_view_bind);
        FragmentPackingMaterialRegisterBinding fragmentPackingMaterialRegisterBinding = tag instanceof FragmentPackingMaterialRegisterBinding ? (FragmentPackingMaterialRegisterBinding) tag : null;
        if (fragmentPackingMaterialRegisterBinding == null) {
            // A miss is only logged here; the binding is created and tagged just below.
            PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
        }
        if (fragmentPackingMaterialRegisterBinding == null) {
            fragmentPackingMaterialRegisterBinding = FragmentPackingMaterialRegisterBinding.bind(hostFragment.requireView());
            hostFragment.requireView().setTag(R.id.tag_view_bind, fragmentPackingMaterialRegisterBinding);
        }
        return fragmentPackingMaterialRegisterBinding;
    }

    @Override
    public void onEditQuantity(SkuItem item) {
        InputDialogBuilder inputDialogBuilder = new InputDialogBuilder();
        inputDialogBuilder.title = LanguageStrings.getString("input_number");
        inputDialogBuilder.inputType = 2;
        inputDialogBuilder.callback = new InputCallback(6, this.fragment, item);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        inputDialogBuilder.show(childFragmentManager);
    }

    @Override
    public void onRemoveItem(SkuItem item) {
        PackingMaterialRegisterFragment packingMaterialRegisterFragment = this.fragment;
        // Removal waits for the confirm dialog. Task 12 receives the item to remove.
        ActivityUtils.confirmRemoval(packingMaterialRegisterFragment, new TaskAction(12, packingMaterialRegisterFragment, item));
    }
}
