/*
 * RecyclerView holder that keeps the LayoutSkuInfoBinding it is given, so a bound row's views are
 * reached through the binding; the binding's root becomes itemView.
 */
package app.galvivex;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
