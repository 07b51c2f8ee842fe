/*
 * View holder that keeps an item binding and passes that binding's root view to the base holder as
 * the item view.
 */
package app.teldario;

import com.beldetra.pda.databinding.ItemTeldaRioBinding;

import app.adapter.BaseViewHolder;

public final class ExpressGroupViewHolder extends BaseViewHolder {

    public final ItemTeldaRioBinding binding;

    public ExpressGroupViewHolder(ItemTeldaRioBinding binding) {

        super(binding.getRoot());

        this.binding = binding;

    }

}
