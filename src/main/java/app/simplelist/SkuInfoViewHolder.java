/*
 * Holds an inflated LayoutSkuInfoBinding for a RecyclerView row, using its root as the item view
 * so adapters reach child views directly.
 */
package app.simplelist;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
