/*
 * Supplies the fragment's view binding on each read and caches it as a tag on the root view, so
 * later reads reuse the same binding object. requireView throws when there is no view, so the
 * delegate may only be read while the fragment's view exists.
 */
package app.teldario;

import com.beldetra.pda.databinding.FragmentTeldaRioBinding;
import com.beldetra.pda.ui.page.express_register.TeldaRioFragment;
import com.jushuitan.JustErp.pda.R;

import kotlin.reflect.KProperty;

import kotlin.properties.ReadOnlyProperty;

import androidx.fragment.app.Fragment;

import app.util.PriceTextHelper;

public final class TeldaRioBindingDelegate implements ReadOnlyProperty<Fragment, FragmentTeldaRioBinding> {

    public final TeldaRioFragment fragment;

    public TeldaRioBindingDelegate(TeldaRioFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public FragmentTeldaRioBinding getValue(Fragment thisRef, KProperty<?> property) {

        Fragment host = thisRef;

        // reuse the binding cached on the root view if there is one
        Object tag = this.fragment.requireView().getTag(R.id.tag_view_bind);

        // A missing tag and a tag of some other type both give null, which leads to a fresh bind
        // below.
        FragmentTeldaRioBinding binding = (FragmentTeldaRioBinding) (!(tag instanceof FragmentTeldaRioBinding)
                ? null : tag);

        if (binding == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }

        // Storing the new binding under tag_view_bind lets the next read on the same view hit the
        // cache; a recreated view carries no tag and is bound again.
        if (binding == null) {
            binding = FragmentTeldaRioBinding.bind(host.requireView());
            host.requireView().setTag(R.id.tag_view_bind, binding);
        }

        return binding;

    }

}
