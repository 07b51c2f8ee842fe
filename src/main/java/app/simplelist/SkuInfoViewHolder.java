package app.simplelist;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

/**
 * Keeps the binding so rows can reach their views without looking them up again.
 */
public final class SkuInfoViewHolder extends r1_2 {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
