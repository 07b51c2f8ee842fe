/*
 * Backs one wave list row, keeping its ItemWaveBinding and giving the binding's root view to the
 * base holder.
 */
package app.wave;

import com.beldetra.pda.databinding.ItemWaveBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 波次列表项的视图持有者
 */
public final class WaveItemViewHolder extends RecyclerView.ViewHolder {
    public final ItemWaveBinding binding;

    public WaveItemViewHolder(ItemWaveBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
