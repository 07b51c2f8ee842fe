/*
 * RecyclerView holder for one purchase order row. It keeps the row's generated binding so its
 * views can be reached without lookups, and the binding's root becomes the item view.
 */
package app.purchaseorder;

import com.beldetra.pda.databinding.ItemPurchaseOrderBinding;

import androidx.recyclerview.widget.RecyclerView;

public final class PurchaseOrderViewHolder extends RecyclerView.ViewHolder {
  public final ItemPurchaseOrderBinding binding;
  
  public PurchaseOrderViewHolder(ItemPurchaseOrderBinding paramItemPurchaseOrderBinding) {
    super(paramItemPurchaseOrderBinding.getRoot());
    this.binding = paramItemPurchaseOrderBinding;
  }
}
