package app.lorvetor;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

/**
 * Keeps the SKU info binding; its root view becomes the holder's item view.
 */
public final class SkuInfoViewHolder extends r1_2 {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding layoutSkuInfoBinding) {
        super(layoutSkuInfoBinding.getRoot());
        this.binding = layoutSkuInfoBinding;
    }
}
