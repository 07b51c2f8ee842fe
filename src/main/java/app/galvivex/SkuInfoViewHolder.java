package app.galvivex;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

public final class SkuInfoViewHolder extends r1_2 {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        // The root view goes to the superclass; the binding is kept for child views.
        super(binding.getRoot());
        this.binding = binding;
    }
}
