package app.wave;

import com.beldetra.pda.databinding.ItemWaveBinding;

import d2.r1_2;

/**
 * 波次列表项的视图持有者
 */
public final class WaveItemViewHolder extends r1_2 {
    public final ItemWaveBinding binding;

    public WaveItemViewHolder(ItemWaveBinding binding) {
        // The binding's root becomes the row view; keeping the binding saves repeated view
        // lookups.
        super(binding.getRoot());
        this.binding = binding;
    }
}
