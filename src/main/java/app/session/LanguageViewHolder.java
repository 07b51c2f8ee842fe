package app.session;

import com.beldetra.pda.databinding.ItemLanguageBinding;

import d2.r1_2;

/**
 * Keeps the language row binding. The base class receives the binding's root view.
 */
public final class LanguageViewHolder extends r1_2 {
    public final ItemLanguageBinding binding;

    public LanguageViewHolder(ItemLanguageBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
