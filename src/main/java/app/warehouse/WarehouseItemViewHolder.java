package app.warehouse;

import com.beldetra.pda.databinding.ItemWarehouseBinding;

import d2.r1_2;

public final class WarehouseItemViewHolder extends r1_2 {

    public final ItemWarehouseBinding binding;

    public WarehouseItemViewHolder(ItemWarehouseBinding binding) {
        // The base holder wraps the root; the binding keeps typed access to the warehouse row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
