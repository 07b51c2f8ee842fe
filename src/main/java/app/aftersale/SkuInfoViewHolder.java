package app.aftersale;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

/**
 * Holds a LayoutSkuInfoBinding; its root is the item view passed to super.
 */
public final class SkuInfoViewHolder extends r1_2 {

    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
