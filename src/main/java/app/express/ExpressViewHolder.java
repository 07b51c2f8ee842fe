package app.express;

import com.beldetra.pda.databinding.ItemExpressBinding;

import d2.r1_2;

/**
 * Holds the row binding so bind code can reach the row's views directly.
 */
public final class ExpressViewHolder extends r1_2 {
    public final ItemExpressBinding binding;

    public ExpressViewHolder(ItemExpressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
