package app.pack;

import com.beldetra.pda.databinding.LayoutWarehouseSkuInfoBinding;

import app.adapter.BaseViewHolder;

/**
 * Holds the warehouse sku-info layout (stock rows of MultiTypeAdapter) binding; the item view is its root.
 */
public final class WarehouseSkuHolder extends BaseViewHolder {
    public final LayoutWarehouseSkuInfoBinding binding;

    public WarehouseSkuHolder(LayoutWarehouseSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
