/*
 * Supplies the page's FragmentLorveTorBinding as a read-only delegated property. Each read looks
 * for a binding cached as a tag on the fragment's root view. On a miss it logs the fact, binds the
 * root view of thisRef and stores that binding under the same tag, so later reads get the cached
 * one.
 */
package app.lorvetor;

import com.beldetra.pda.databinding.FragmentLorveTorBinding;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;
import androidx.fragment.app.Fragment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class LorveTorBindingDelegate implements ReadOnlyProperty<Fragment, FragmentLorveTorBinding> {
    public final LorveTorFragment fragment;

    public LorveTorBindingDelegate(LorveTorFragment lorveTorFragment) {
        this.fragment = lorveTorFragment;
    }

    @Override
    public FragmentLorveTorBinding getValue(Fragment thisRef, KProperty<?> homeBindingProperty) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(homeBindingProperty, "<unused var>");
        // the binding is cached as a tag on the root view
        Object value = this.fragment.requireView().getTag(R.id.tag_view_bind);
        // A tag that is absent, or that holds any other type, counts as a miss.
        FragmentLorveTorBinding binding = (FragmentLorveTorBinding) (!(value instanceof FragmentLorveTorBinding) ? null : value);
        if (binding == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }
        if (binding == null) {
            // requireView throws if the fragment has no view, so this property can only be read
            // while the view exists.
            binding = FragmentLorveTorBinding.bind(thisRef.requireView());
            thisRef.requireView().setTag(R.id.tag_view_bind, binding);
        }
        return binding;
    }
}
