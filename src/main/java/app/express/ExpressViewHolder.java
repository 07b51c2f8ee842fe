/*
 * Keeps one inflated express row binding, so ExpressAdapter can set the item and the check mark
 * when it binds a row.
 */
package app.express;

import com.beldetra.pda.databinding.ItemExpressBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class ExpressViewHolder extends RecyclerView.ViewHolder {
    public final ItemExpressBinding binding;

    public ExpressViewHolder(ItemExpressBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
