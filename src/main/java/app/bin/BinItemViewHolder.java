package app.bin;

import com.beldetra.pda.databinding.ItemBinBinding;

import d2.r1_2;

public final class BinItemViewHolder extends r1_2 {

    public final ItemBinBinding binding;

    public BinItemViewHolder(ItemBinBinding binding) {
        // The base holder wraps the binding's root view; the binding keeps typed access to the
        // row's children.
        super(binding.getRoot());
        this.binding = binding;
    }
}
