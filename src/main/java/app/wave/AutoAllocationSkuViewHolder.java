/*
 * Holds the inflated SKU info binding that SkuInfoAdapter fills in for each row.
 */
package app.wave;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class AutoAllocationSkuViewHolder extends RecyclerView.ViewHolder {

    public final LayoutSkuInfoBinding binding;

    public AutoAllocationSkuViewHolder(LayoutSkuInfoBinding binding) {
        super(binding.getRoot());

        this.binding = binding;
    }
}
