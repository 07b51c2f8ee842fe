/*
 * View holder that keeps a LayoutSkuInfoBinding and passes the binding's root to BaseViewHolder as
 * the item view.
 */
package app.pack;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import app.adapter.BaseViewHolder;

public final class SkuInfoViewHolder extends BaseViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
