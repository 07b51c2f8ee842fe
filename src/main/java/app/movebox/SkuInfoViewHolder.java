/*
 * RecyclerView holder that keeps the item's view binding, whose root view becomes the holder's
 * itemView.
 */
package app.movebox;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
      super(binding.getRoot());
        this.binding = binding;
    }
}
