package app.wave;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

/**
 * Holds a LayoutSkuInfoBinding; its root is the item view passed to super.
 */
public final class AutoAllocationSkuViewHolder extends r1_2 {

    public final LayoutSkuInfoBinding binding;

    public AutoAllocationSkuViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
