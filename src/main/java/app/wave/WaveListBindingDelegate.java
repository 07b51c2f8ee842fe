/*
 * Supplies the wave list fragment's view binding, caching it as a tag on the root view under
 * R.id.tag_view_bind. The first read for a view finds no tag, logs that, binds the view and stores
 * the result; later reads return the cached binding. Because the cache lives on the view, a
 * recreated view gets a new binding.
 */
package app.wave;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.beldetra.pda.databinding.FragmentWaveListBinding;
import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;
import androidx.fragment.app.Fragment;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;

public final class WaveListBindingDelegate implements ReadOnlyProperty<Fragment, FragmentWaveListBinding> {
    public final WaveListFragment this$0;

    public WaveListBindingDelegate(WaveListFragment waveListFragment) {
        this.this$0 = waveListFragment;
    }

    @Override
    public final FragmentWaveListBinding getValue(Fragment thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "<unused var>");
        // requireView throws IllegalStateException when the fragment has no view, before
        // onCreateView returns or after the view is destroyed.
        View view = this.this$0.requireView();
        int i = R.id.tag_view_bind;
        Object tag = view.getTag(i);
        // A tag of another type counts as absent and is overwritten below.
        if (!(tag instanceof FragmentWaveListBinding)) {
            tag = null;
        }
        FragmentWaveListBinding fragmentWaveListBinding = (FragmentWaveListBinding) tag;
        if (fragmentWaveListBinding == null) {
            PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null");
        }
        if (fragmentWaveListBinding != null) {
            return fragmentWaveListBinding;
        }
        fragmentWaveListBinding = FragmentWaveListBinding.bind(thisRef.requireView());
        thisRef.requireView().setTag(i, fragmentWaveListBinding);
        return fragmentWaveListBinding;
    }

    /** The fragment whose rows click through this delegate (ItemClickListener flag 7). */
    public final WaveListFragment getFragment() {
        return this.this$0;
    }
}
