/*
 * Row holder that keeps the inflated ItemSeedBinding for SeedListAdapter to fill on bind and hands
 * its root view to BaseViewHolder.
 */
package app.seed;

import com.beldetra.pda.databinding.ItemSeedBinding;

import app.adapter.BaseViewHolder;

public final class SeedViewHolder extends BaseViewHolder {
    public final ItemSeedBinding binding;

    public SeedViewHolder(ItemSeedBinding itemSeedBinding) {
        super(itemSeedBinding.getRoot());
        this.binding = itemSeedBinding;
    }
}
