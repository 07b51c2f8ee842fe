/*
 * Holds the inflated after-sale row binding, so onBindViewHolder can reach its views directly.
 */
package app.aftersale;

import com.beldetra.pda.databinding.ItemAftersaleOrderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AfterSaleViewHolder extends RecyclerView.ViewHolder {

    public final ItemAftersaleOrderBinding binding;

    public AfterSaleViewHolder(ItemAftersaleOrderBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
