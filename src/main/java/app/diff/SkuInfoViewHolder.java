/*
 * Wraps a LayoutSkuInfoBinding as a view holder, giving its root view to BaseViewHolder and
 * keeping the binding for direct view access.
 */
package app.diff;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import app.adapter.BaseViewHolder;

public final class SkuInfoViewHolder extends BaseViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding layoutSkuInfoBinding) {
        super(layoutSkuInfoBinding.getRoot());
        this.binding = layoutSkuInfoBinding;
    }
}
