package app.wave;

import com.beldetra.pda.databinding.ItemBrateNoInfoBinding;

import d2.r1_2;

/**
 * Keeps the item binding so binding rows needs no view lookups.
 */
public final class BrateNoViewHolder extends r1_2 {
    public final ItemBrateNoInfoBinding binding;

    public BrateNoViewHolder(ItemBrateNoInfoBinding itemBrateNoInfoBinding) {
        super(itemBrateNoInfoBinding.getRoot());
        this.binding = itemBrateNoInfoBinding;
    }
}
