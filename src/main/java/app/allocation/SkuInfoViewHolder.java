package app.allocation;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

/**
 * Keeps the inflated binding so binding code reaches the views directly.
 */
public final class SkuInfoViewHolder extends r1_2 {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
