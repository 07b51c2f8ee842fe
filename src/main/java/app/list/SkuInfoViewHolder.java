package app.list;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import recycler.BaseViewHolder;

/**
 * Keeps the item binding; the view given to super is its root.
 */
public final class SkuInfoViewHolder extends BaseViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
