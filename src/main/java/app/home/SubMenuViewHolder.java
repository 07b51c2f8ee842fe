/*
 * Holds a sub-menu row's view binding, passing its root to the base holder so MenuAdapter can fill
 * the fields.
 */
package app.home;

import com.beldetra.pda.databinding.ItemSubMenuBinding;

import app.adapter.BaseViewHolder;

public final class SubMenuViewHolder extends BaseViewHolder {
    public final ItemSubMenuBinding binding;

    public SubMenuViewHolder(ItemSubMenuBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
