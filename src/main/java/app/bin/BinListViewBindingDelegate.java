/*
 * Serves a bin-list fragment's view binding as a read-only Kotlin property backed by a tag on the
 * fragment's root view, so every read after the first returns the same binding object.
 */
package app.bin;

import androidx.fragment.app.Fragment;

import com.beldetra.pda.databinding.FragmentBinListBinding;
import com.beldetra.pda.ui.page.bin_list.BinListFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class BinListViewBindingDelegate implements ReadOnlyProperty {

    public final BinListFragment fragment;

    public BinListViewBindingDelegate(BinListFragment fragment) {
        this.fragment = fragment;
    }

    // Reuses the binding cached in the view's tag, creating and caching one when it is missing.
    @Override
    @androidx.annotation.NonNull
    public FragmentBinListBinding getValue(Object thisRef, KProperty property) {
        Fragment t = (Fragment) thisRef;
        Intrinsics.checkNotNullParameter(t, "thisRef");
        Intrinsics.checkNotNullParameter(property, "<unused var>");
        // requireView throws when the fragment has no view, so this property can only be read
        // while the fragment's view exists.
        Object tag = fragment.requireView().getTag(R.id.tag_view_bind);
        // A missing tag and a tag holding any other type both count as a miss.
        FragmentBinListBinding result = tag instanceof FragmentBinListBinding ? (FragmentBinListBinding) tag : null;
        if (result == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }
        if (result != null) return result;
        // The lookup reads the stored fragment's view, while the new binding is built from and
        // stored on thisRef's view; the two match only when the delegate serves its own fragment.
        FragmentBinListBinding binding = FragmentBinListBinding.bind(t.requireView());
        t.requireView().setTag(R.id.tag_view_bind, binding);
        return binding;
    }
}
