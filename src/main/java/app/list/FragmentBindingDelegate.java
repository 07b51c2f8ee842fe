/*
 * Supplies the sku list fragment's view binding as a read-only property. It creates the binding on
 * first access and reuses it afterwards by storing it on the root view.
 */
package app.list;

import com.beldetra.pda.databinding.FragmentSkuListBinding;
import com.beldetra.pda.ui.page.sku_list.SkuListFragment;
import com.jushuitan.JustErp.pda.R;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

import app.util.PriceTextHelper;

public final class FragmentBindingDelegate implements ReadOnlyProperty {
    public final SkuListFragment fragment;

    public FragmentBindingDelegate(SkuListFragment $receiver) {
        this.fragment = $receiver;
    }

    /**
     * Looks up the binding stored under R.id.tag_view_bind. If the tag is missing or holds another
     * type, it logs, binds the root view and stores the new binding so the next read skips
     * binding. Calling this before the fragment has a view fails, because requireView throws in
     * that case.
     */
    @Override
    @androidx.annotation.NonNull
    public FragmentSkuListBinding getValue(Object thisRefObject, KProperty property) {
        FragmentSkuListBinding fragmentSkuListBinding;
        Fragment thisRef = (Fragment) thisRefObject;
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "<unused var>");
        // The binding is cached as a tag on the fragment's root view
        Object tag = this.fragment.requireView().getTag(R.id.tag_view_bind);
        FragmentSkuListBinding fragmentSkuListBinding2 = tag instanceof FragmentSkuListBinding ? (FragmentSkuListBinding) tag : null;
        if (fragmentSkuListBinding2 == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }
        if (fragmentSkuListBinding2 != null) {
            fragmentSkuListBinding = fragmentSkuListBinding2;
        } else {
            FragmentSkuListBinding bind = FragmentSkuListBinding.bind(thisRef.requireView());
            thisRef.requireView().setTag(R.id.tag_view_bind, bind);
            fragmentSkuListBinding = bind;
        }
        return fragmentSkuListBinding;
    }
}
