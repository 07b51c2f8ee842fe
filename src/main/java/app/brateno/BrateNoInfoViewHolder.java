package app.brateno;

import com.beldetra.pda.databinding.ItemBrateNoInfoBinding;

import d2.r1_2;

/**
 * Keeps the inflated binding so binding code reaches the views directly.
 */
public final class BrateNoInfoViewHolder extends r1_2 {
    public final ItemBrateNoInfoBinding binding;

    public BrateNoInfoViewHolder(ItemBrateNoInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
