package app.purchaseorder;

import com.beldetra.pda.databinding.ItemPurchaseOrderBinding;

import d2.r1_2;

/**
 * Holds the item binding and passes its root view to the superclass.
 */
public final class PurchaseOrderViewHolder extends r1_2 {
  public final ItemPurchaseOrderBinding binding;
  
  public PurchaseOrderViewHolder(ItemPurchaseOrderBinding paramItemPurchaseOrderBinding) {
    super(paramItemPurchaseOrderBinding.getRoot());
    this.binding = paramItemPurchaseOrderBinding;
  }
}
