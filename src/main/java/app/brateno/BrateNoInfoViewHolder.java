/*
 * RecyclerView holder that wraps the root of an ItemBrateNoInfoBinding and keeps the binding, so a
 * binder reaches the row's child views through it.
 */
package app.brateno;

import com.beldetra.pda.databinding.ItemBrateNoInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class BrateNoInfoViewHolder extends RecyclerView.ViewHolder {
    public final ItemBrateNoInfoBinding binding;

    public BrateNoInfoViewHolder(ItemBrateNoInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
