package app.lorvetor;

import com.beldetra.pda.databinding.FragmentLorveTorBinding;
import com.beldetra.pda.ui.page.move_goods.LorveTorFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;
import fragments.FragmentHost;
import intrinsics.Intrinsics;
import properties.PropertyDelegate;
import reflect.HomeBindingProperty;

/**
 * Binds the move-goods layout on first access and reuses it from the root view tag; a recreated
 * view carries no tag and is bound again.
 */
public final class LorveTorBindingDelegate implements PropertyDelegate {
    public final LorveTorFragment fragment;

    public LorveTorBindingDelegate(LorveTorFragment lorveTorFragment) {
        this.fragment = lorveTorFragment;
    }

    @Override
    public Object getValue(HomeBindingProperty homeBindingProperty, Object obj) {
        FragmentHost thisRef = (FragmentHost) obj;
        Intrinsics.checkParameterNotNull(thisRef, "thisRef");
        Intrinsics.checkParameterNotNull(homeBindingProperty, "<unused var>");
        // the binding is cached as a tag on the root view
        Object value = this.fragment.requireView().getTag(R.id.tag_view_bind);
        // a tag of any other type counts as absent and is overwritten below
        FragmentLorveTorBinding binding = (FragmentLorveTorBinding) (!(value instanceof FragmentLorveTorBinding) ? null : value);
        if (binding == null) {
            PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
        }
        if (binding == null) {
            binding = FragmentLorveTorBinding.bind(thisRef.requireView());
            thisRef.requireView().setTag(R.id.tag_view_bind, binding);
        }
        return binding;
    }
}
