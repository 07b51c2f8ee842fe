/*
 * Holds one RecyclerView row's LayoutSkuInfoBinding and uses its root view as the row's item view,
 * so the adapter can reach the row's views through binding.
 */
package app.lorvetor;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutSkuInfoBinding layoutSkuInfoBinding) {
        super(layoutSkuInfoBinding.getRoot());
        this.binding = layoutSkuInfoBinding;
    }
}
