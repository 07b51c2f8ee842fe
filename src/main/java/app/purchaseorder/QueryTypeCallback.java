package app.purchaseorder;

import ab.v_2;

import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;

import i2.j_2;

import image.ImageLoader;

import pd.b1_2;

import app.simplelist.OnItemSelectListener;

import ta.i;

import w1.n1_2;

public final class QueryTypeCallback implements j_2, OnItemSelectListener {
  public final PurchaseOrderListFragment fragment;
  
  public QueryTypeCallback(PurchaseOrderListFragment paramPurchaseOrderListFragment) {
    this.fragment = paramPurchaseOrderListFragment;
  }
  
  @Override
  public void b() {
    PurchaseOrderListFragment purchaseOrderListFragment = this.fragment;
    n1_2 listAdapterController = purchaseOrderListFragment.listAdapter;
    if (listAdapterController != null)
      listAdapterController.j(); 
    ImageLoader.hideKeyboard(purchaseOrderListFragment.getBinding().inputQueryContent);
  }
  
  @Override
  public void onItemSelected(String paramString, int paramInt) {
    i.g(paramString, "item");
    v_2[] properties = PurchaseOrderListFragment.delegatedProperties;
    PurchaseOrderListFragment purchaseOrderListFragment = this.fragment;
    purchaseOrderListFragment.getBinding().queryType.setText(paramString);
    // Cleared to match the new QueryParams, which always start with empty content.
    purchaseOrderListFragment.getBinding().inputQueryContent.setText("");
    b1_2 mutableState = ((ScanCallback)purchaseOrderListFragment.viewModel.getValue()).state;
    // Retry until the new query params replace the current ones atomically.
    while (true) {
      Object queryParams = mutableState.g();
      // The value just read is only the expected one. The replacement always carries empty content
      // and the chosen index, whatever was there before.
      if (mutableState.f(queryParams, new QueryParams("", paramInt)))
        break; 
    } 
    ImageLoader.hideKeyboard(purchaseOrderListFragment.getBinding().inputQueryContent);
  }
}
