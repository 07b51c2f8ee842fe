/*
 * Row holder for the sku info layout. It keeps the binding so adapters can reach its views, and
 * uses the binding's root as the item view.
 */
package app.list;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
