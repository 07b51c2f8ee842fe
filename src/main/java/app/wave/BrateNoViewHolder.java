/*
 * Holds one inflated card binding for BrateNoAdapter and hands its root view to RecyclerView as
 * the item view.
 */
package app.wave;

import com.beldetra.pda.databinding.ItemBrateNoInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BrateNoViewHolder extends RecyclerView.ViewHolder {
    public final ItemBrateNoInfoBinding binding;

    public BrateNoViewHolder(ItemBrateNoInfoBinding itemBrateNoInfoBinding) {
        super(itemBrateNoInfoBinding.getRoot());
        this.binding = itemBrateNoInfoBinding;
    }
}
