/*
 * Wraps one inflated bin row binding so an adapter can reach its views, using the binding's root
 * as the holder's item view.
 */
package app.bin;

import com.beldetra.pda.databinding.ItemBinBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BinItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemBinBinding binding;

    public BinItemViewHolder(ItemBinBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
