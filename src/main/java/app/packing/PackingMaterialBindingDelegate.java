/*
 * Serves the packing material register fragment in two roles. As a read-only property delegate it
 * returns the fragment's view binding. As the row callback it opens a quantity dialog or
 * dispatches removal for a SkuItem. The binding is cached as a view tag under R.id.tag_view_bind,
 * so only the first read after a view is created calls bind. getValue needs the view to exist,
 * because requireView throws before the view is created or after it is destroyed.
 */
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

import app.common.ActivityUtils;

import kotlin.properties.ReadOnlyProperty;

public final class PackingMaterialBindingDelegate implements PackingItemActions, ReadOnlyProperty<Fragment, FragmentPackingMaterialRegisterBinding> {

    public final PackingMaterialRegisterFragment fragment;

    public PackingMaterialBindingDelegate(PackingMaterialRegisterFragment packingMaterialRegisterFragment) {
        this.fragment = packingMaterialRegisterFragment;
    }

    @Override
    public FragmentPackingMaterialRegisterBinding getValue(Fragment thisRef, KProperty<?> property) {
        Fragment hostFragment = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(hostFragment, "thisRef");
        Intrinsics.checkNotNullParameter(property, "<unused var>");
        // Reads the tag from this.fragment's view; a missing tag, or a tag of another type, counts
        // as a miss.
        Object tag = this.fragment.requireView().getTag(R.id.tag_view_bind);
        FragmentPackingMaterialRegisterBinding fragmentPackingMaterialRegisterBinding = tag instanceof FragmentPackingMaterialRegisterBinding ? (FragmentPackingMaterialRegisterBinding) tag : null;
        if (fragmentPackingMaterialRegisterBinding == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }
        if (fragmentPackingMaterialRegisterBinding == null) {
            // On a miss, binds the host's current view and stores the result as that view's tag,
            // so the next read hits. A view created again later carries no tag, so it gets a fresh
            // binding rather than one tied to the old view.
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
        inputDialogBuilder.onInput = new InputCallback(6, this.fragment, item);
        FragmentManager childFragmentManager = this.fragment.getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
        // Shown through the child fragment manager, so the dialog belongs to this fragment rather
        // than to the activity.
        inputDialogBuilder.show(childFragmentManager);
    }

    @Override
    public void onRemoveItem(SkuItem item) {
        PackingMaterialRegisterFragment packingMaterialRegisterFragment = this.fragment;
        // Removal goes through ActivityUtils.dispatchAction with a TaskAction built from the
        // fragment and the item, instead of changing the list here.
        ActivityUtils.dispatchAction(packingMaterialRegisterFragment, new TaskAction(12, packingMaterialRegisterFragment, item));
    }
}
