package app.warehouse;

import com.beldetra.pda.databinding.ItemAreaBinding;

import d2.r1_2;

public final class AreaItemViewHolder extends r1_2 {

    public final ItemAreaBinding binding;

    public AreaItemViewHolder(ItemAreaBinding binding) {
        // The base holder wraps the root; the binding keeps typed access to the area row.
        super(binding.getRoot());
        this.binding = binding;
    }
}
