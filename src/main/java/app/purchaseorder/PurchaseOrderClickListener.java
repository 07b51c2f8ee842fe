/*
 * One click listener class serves two actions, chosen by actionId. Value 0 triggers the fragment's
 * back navigation. Any other value opens a picker of query types, and the chosen item goes to
 * QueryTypeCallback.
 */
package app.purchaseorder;

import android.view.View;

import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;

import androidx.fragment.app.FragmentManager;

import app.simplelist.SimpleListPicker;

public final class PurchaseOrderClickListener implements View.OnClickListener {
  public final int actionId;
  
  public final PurchaseOrderListFragment fragment;
  
  public PurchaseOrderClickListener(PurchaseOrderListFragment paramPurchaseOrderListFragment, int paramInt) {
    this.actionId = paramInt;
    this.fragment = paramPurchaseOrderListFragment;
  }
  
  @Override
  public final void onClick(View paramView) {
    int i = this.actionId;
    PurchaseOrderListFragment purchaseOrderListFragment = this.fragment;
    switch (i) {
      default:
        // Let the user pick the query type, preselecting the current one.
        SimpleListPicker picker = new SimpleListPicker();
        picker.setItems(purchaseOrderListFragment.getQueryTypeList());
        // The current queryType is used as the picker position, and QueryTypeCallback stores the
        // chosen position back as queryType. Query types and list positions are therefore the same
        // numbers.
        picker.selectedIndex = purchaseOrderListFragment.getViewModel().getState().getValue().queryType;
        picker.listener = new QueryTypeCallback(purchaseOrderListFragment);
        FragmentManager fragmentManager = purchaseOrderListFragment.getChildFragmentManager();
        picker.show(fragmentManager);
        return;
      case 0:
        break;
    } 
    purchaseOrderListFragment.dispatchBackPressed();
  }
}
