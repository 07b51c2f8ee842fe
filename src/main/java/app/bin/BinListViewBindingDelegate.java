package app.bin;

import ab.KProperty;

import com.beldetra.pda.databinding.FragmentBinListBinding;
import com.beldetra.pda.ui.page.bin_list.BinListFragment;
import com.jushuitan.JustErp.pda.R;

import j1.s_2;

import ta.Intrinsics;

import wa.ReadOnlyProperty;

public final class BinListViewBindingDelegate implements ReadOnlyProperty {

    public final BinListFragment fragment;

    public BinListViewBindingDelegate(BinListFragment fragment) {
        this.fragment = fragment;
    }

    // Reuses the binding cached in the view's tag, creating and caching one when it is missing.
    @Override
    public Object G(KProperty property, Object thisRef) {
        s_2 t = (s_2) thisRef;
        Intrinsics.g(t, "thisRef");
        Intrinsics.g(property, "<unused var>");
        // The cache lives in the fragment view's tag, so a recreated view has no tag and gets a
        // new binding.
        Object tag = fragment.Q().getTag(R.id.tag_view_bind);
        FragmentBinListBinding result = tag instanceof FragmentBinListBinding ? (FragmentBinListBinding) tag : null;
        if (result == null) {
            // A miss is only logged; a new binding is created below instead.
            o9.p0_2.a.a("ViewBindExt Fragment viewBind binding is null");
        }
        if (result != null) return result;
        FragmentBinListBinding binding = FragmentBinListBinding.bind(t.Q());
        // Storing under the same tag id lets later reads return this binding instead of binding
        // again.
        t.Q().setTag(R.id.tag_view_bind, binding);
        return binding;
    }
}
