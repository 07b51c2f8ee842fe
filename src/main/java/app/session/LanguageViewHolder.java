/*
 * List row holder that keeps the item-language binding and hands its root view to BaseViewHolder.
 */
package app.session;

import com.beldetra.pda.databinding.ItemLanguageBinding;

import app.adapter.BaseViewHolder;

public final class LanguageViewHolder extends BaseViewHolder {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
