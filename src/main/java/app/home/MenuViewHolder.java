/*
 * Holds one menu row's ItemMenuBinding, whose root view it hands to BaseViewHolder as the row's
 * item view.
 */
package app.home;

import com.beldetra.pda.databinding.ItemMenuBinding;

import app.adapter.BaseViewHolder;

public final class MenuViewHolder extends BaseViewHolder {
    public final ItemMenuBinding binding;

    public MenuViewHolder(ItemMenuBinding itemMenuBinding) {
        super(itemMenuBinding.getRoot());
        this.binding = itemMenuBinding;
    }
}
