package app.home;

import com.beldetra.pda.databinding.ItemMenuBinding;

import d2.r1_2;

/**
 * The item binding is kept, and its root view becomes this holder's item view.
 */
public final class MenuViewHolder extends r1_2 {
    public final ItemMenuBinding binding;

    public MenuViewHolder(ItemMenuBinding itemMenuBinding) {
        super(itemMenuBinding.getRoot());
        this.binding = itemMenuBinding;
    }
}
