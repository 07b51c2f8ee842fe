package app.movebox;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

public final class SkuInfoViewHolder extends r1_2 {
    public final LayoutSkuInfoBinding binding;

    /**
     * The root view goes to the superclass. The binding is kept for reaching child views.
     */
    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
      super(binding.getRoot());
        this.binding = binding;
    }
}
