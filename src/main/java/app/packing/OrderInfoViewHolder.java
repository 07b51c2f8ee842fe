/*
 * RecyclerView holder for one order info row; it keeps the generated binding so bind code can
 * reach the row's views directly.
 */
package app.packing;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.databinding.LayoutOrderInfoBinding;

public final class OrderInfoViewHolder extends RecyclerView.ViewHolder {

    public final LayoutOrderInfoBinding binding;

    public OrderInfoViewHolder(LayoutOrderInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
