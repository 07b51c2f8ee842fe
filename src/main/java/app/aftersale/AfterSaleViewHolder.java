package app.aftersale;

import com.beldetra.pda.databinding.ItemAftersaleOrderBinding;

import d2.r1_2;

/**
 * Keeps the item binding so that bind code reaches views through it.
 */
public final class AfterSaleViewHolder extends r1_2 {

    public final ItemAftersaleOrderBinding binding;

    public AfterSaleViewHolder(ItemAftersaleOrderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
