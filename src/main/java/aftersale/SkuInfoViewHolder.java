/*
 * RecyclerView holder for one after-sale SKU row. It passes the binding's root view to the base
 * holder and keeps the binding so the row's views can be reached.
 */
package aftersale;

import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.databinding.LayoutAftersaleSkuInfoBinding;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
    public final LayoutAftersaleSkuInfoBinding binding;

    public SkuInfoViewHolder(LayoutAftersaleSkuInfoBinding layoutAftersaleSkuInfoBinding) {
        super(layoutAftersaleSkuInfoBinding.getRoot());
        this.binding = layoutAftersaleSkuInfoBinding;
    }
}
