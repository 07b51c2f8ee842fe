/*
 * RecyclerView view holder whose item view is the binding's root, and which keeps the binding for
 * access to child views.
 */
package app.receive;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class SkuInfoViewHolder extends RecyclerView.ViewHolder {
	public final LayoutSkuInfoBinding binding;

	public SkuInfoViewHolder(LayoutSkuInfoBinding layoutSkuInfoBinding) {
		super(layoutSkuInfoBinding.getRoot());
		this.binding = layoutSkuInfoBinding;
	}
}
