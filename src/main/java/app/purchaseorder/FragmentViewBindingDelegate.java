package app.purchaseorder;

import ab.v_2;

import com.beldetra.pda.databinding.FragmentPurchaseOrderListBinding;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;

import j1.s_2;

import ta.i;

import wa.a_2;

public final class FragmentViewBindingDelegate implements a_2 {
  public final PurchaseOrderListFragment fragment;
  
  public FragmentViewBindingDelegate(PurchaseOrderListFragment paramPurchaseOrderListFragment) {
    this.fragment = paramPurchaseOrderListFragment;
  }
  
  @Override
  public Object G(v_2 paramProperty, Object paramObject) {
    s_2 paramFragmentHost = (s_2) paramObject;
    i.g(paramFragmentHost, "thisRef");
    i.g(paramProperty, "<unused var>");
    // Anything under this tag that is not a FragmentPurchaseOrderListBinding, or a missing tag,
    // counts as absent.
    Object object2 = this.fragment.Q().getTag(R.id.tag_view_bind);
    FragmentPurchaseOrderListBinding binding;
    if (object2 instanceof FragmentPurchaseOrderListBinding) {
      binding = (FragmentPurchaseOrderListBinding) object2;
    } else {
      binding = null;
    } 
    if (binding == null)
      PriceTextHelper.logger.log("ViewBindExt Fragment viewBind binding is null"); 
    // Bind lazily and cache the binding on the view's tag.
    if (binding == null) {
      binding = FragmentPurchaseOrderListBinding.bind(paramFragmentHost.Q());
      paramFragmentHost.Q().setTag(R.id.tag_view_bind, binding);
    } 
    return binding;
  }
}
