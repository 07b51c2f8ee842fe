/*
 * Keeps the inflated SKU info layout binding together with its root view for a RecyclerView row.
 */
package app.aftersale;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {

    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
