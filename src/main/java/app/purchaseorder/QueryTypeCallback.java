/*
 * Handles two user actions on the purchase order list. A swipe refresh reloads the list adapter. A
 * choice in the query type picker sets the type label, clears the search text and replaces the
 * view model's state with empty content and the chosen index. Both paths then hide the keyboard.
 */
package app.purchaseorder;

import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import views.ImageLoader;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.simplelist.OnItemSelectListener;

import kotlin.jvm.internal.Intrinsics;

import app.list.MultiTypeAdapter;

public final class QueryTypeCallback implements SwipeRefreshLayout.OnRefreshListener, OnItemSelectListener {
  public final PurchaseOrderListFragment fragment;
  
  public QueryTypeCallback(PurchaseOrderListFragment paramPurchaseOrderListFragment) {
    this.fragment = paramPurchaseOrderListFragment;
  }
  
  @Override
  public void onRefresh() {
    PurchaseOrderListFragment purchaseOrderListFragment = this.fragment;
    MultiTypeAdapter listAdapterController = purchaseOrderListFragment.getListAdapter();
    // A null adapter is skipped, and the keyboard is still hidden.
    if (listAdapterController != null)
      listAdapterController.refresh(); 
    ImageLoader.hideKeyboard(purchaseOrderListFragment.getBind().inputQueryContent);
  }
  
  @Override
  public void onItemSelected(String paramString, int paramInt) {
    Intrinsics.checkNotNullParameter(paramString, "item");
    PurchaseOrderListFragment purchaseOrderListFragment = this.fragment;
    purchaseOrderListFragment.getBind().queryType.setText(paramString);
    // Clearing the input here matches the empty queryContent written to the state below.
    purchaseOrderListFragment.getBind().inputQueryContent.setText("");
    MutableStateFlow mutableState = purchaseOrderListFragment.getViewModel().getState();
    // Retry until the new query params replace the current ones atomically.
    while (true) {
      Object queryParams = mutableState.getValue();
      // The previous params are discarded entirely; only the chosen position paramInt carries
      // over, as queryType.
      if (mutableState.compareAndSet(queryParams, new QueryParams("", paramInt)))
        break; 
    } 
    ImageLoader.hideKeyboard(purchaseOrderListFragment.getBind().inputQueryContent);
  }
}
