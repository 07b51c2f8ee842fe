/*
 * Wraps one inflated area row binding so the adapter can reach its radio button, using the
 * binding's root as the item view.
 */
package app.warehouse;

import com.beldetra.pda.databinding.ItemAreaBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AreaItemViewHolder extends RecyclerView.ViewHolder {

    public final ItemAreaBinding binding;

    public AreaItemViewHolder(ItemAreaBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
