package app.wave;

import android.view.View;

import com.beldetra.pda.databinding.FragmentWaveListBinding;
import com.beldetra.pda.ui.page.wave.WaveListFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;
import wa.a_2;

/**
 * Caches FragmentWaveListBinding in the view tag R.id.tag_view_bind, so bind runs once per view.
 */
public final class WaveListBindingDelegate implements a_2 {
    public final WaveListFragment this$0;

    public WaveListBindingDelegate(WaveListFragment waveListFragment) {
        this.this$0 = waveListFragment;
    }

    @Override
    public Object G(ab.v_2 property, Object obj) {
        j1.s_2 thisRef = (j1.s_2) obj;
        ta.i.g(thisRef, "thisRef");
        ta.i.g(property, "<unused var>");
        View view = this.this$0.Q();
        int i = R.id.tag_view_bind;
        Object tag = view.getTag(i);
        // A tag of any other type counts as missing and is replaced below.
        if (!(tag instanceof FragmentWaveListBinding)) {
            tag = null;
        }
        FragmentWaveListBinding fragmentWaveListBinding = (FragmentWaveListBinding) tag;
        if (fragmentWaveListBinding == null) {
            // This logs on every miss, including the first access for each view.
            PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null");
        }
        if (fragmentWaveListBinding != null) {
            return fragmentWaveListBinding;
        }
        fragmentWaveListBinding = FragmentWaveListBinding.bind(thisRef.Q());
        // Stored under the same tag id, so later calls return this binding.
        thisRef.Q().setTag(i, fragmentWaveListBinding);
        return fragmentWaveListBinding;
    }
}
