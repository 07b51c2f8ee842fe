package app.wave;

import com.beldetra.pda.ui.page.wave.WaveListFragment;

import i2.j_2;
import w1.n1_2;

/**
 * Menu callback for WaveListFragment. Nothing happens while the fragment's adapter is still null.
 */
public final class WaveListCallback implements j_2 {
    public final WaveListFragment this$0;

    public WaveListCallback(WaveListFragment waveListFragment) {
        this.this$0 = waveListFragment;
    }

    @Override
    public void b() {
        n1_2 adapter = this.this$0.adapter;
        if (adapter != null) {
            adapter.j();
        }
    }
}
