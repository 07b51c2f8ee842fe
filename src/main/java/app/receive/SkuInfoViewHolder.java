package app.receive;

import com.beldetra.pda.databinding.LayoutSkuInfoBinding;

import d2.r1_2;

/**
 * The binding is kept for row access. Its root is the view passed to the superclass.
 */
public final class SkuInfoViewHolder extends r1_2 {
	public final LayoutSkuInfoBinding binding;

	public SkuInfoViewHolder(LayoutSkuInfoBinding layoutSkuInfoBinding) {
		super(layoutSkuInfoBinding.getRoot());
		this.binding = layoutSkuInfoBinding;
	}
}
