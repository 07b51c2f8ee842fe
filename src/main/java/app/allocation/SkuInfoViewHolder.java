/*
 * RecyclerView holder that wraps the root of a LayoutSkuInfoBinding and keeps the binding, so a
 * binder reaches the row's child views through it.
 */
package app.allocation;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
