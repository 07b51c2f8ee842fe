/*
 * Wraps one inflated warehouse row binding so the adapter can reach its name, area list and root
 * layout, using the root as the item view.
 */
package app.warehouse;

import com.beldetra.pda.databinding.ItemWarehouseBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class WarehouseItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemWarehouseBinding binding;

    public WarehouseItemViewHolder(ItemWarehouseBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
