/*
 * Read-only property delegate that supplies the purchase order list fragment's view binding. It
 * caches the binding in the root view's tag under R.id.tag_view_bind, so bind runs once per view.
 * A recreated view has no tag and gets a fresh binding.
 */
package app.purchaseorder;

import androidx.fragment.app.Fragment;

import com.beldetra.pda.databinding.FragmentPurchaseOrderListBinding;
import com.beldetra.pda.ui.page.purchase_orders.PurchaseOrderListFragment;
import com.jushuitan.JustErp.pda.R;

import app.util.PriceTextHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;



public final class FragmentViewBindingDelegate implements ReadOnlyProperty {
  public final PurchaseOrderListFragment fragment;
  
  public FragmentViewBindingDelegate(PurchaseOrderListFragment paramPurchaseOrderListFragment) {
    this.fragment = paramPurchaseOrderListFragment;
  }
  
  @Override
  @androidx.annotation.NonNull
  public FragmentPurchaseOrderListBinding getValue(Object paramObject, KProperty paramProperty) {
    Fragment paramFragmentHost = (Fragment) paramObject;
    Intrinsics.checkNotNullParameter(paramFragmentHost, "thisRef");
    Intrinsics.checkNotNullParameter(paramProperty, "<unused var>");
    // Both this and the later requireView calls throw IllegalStateException when the fragment has
    // no view. The property must therefore be read only between view creation and destruction.
    Object object2 = this.fragment.requireView().getTag(R.id.tag_view_bind);
    FragmentPurchaseOrderListBinding binding;
    // A tag of any other type counts as absent and is overwritten below.
    if (object2 instanceof FragmentPurchaseOrderListBinding) {
      binding = (FragmentPurchaseOrderListBinding) object2;
    } else {
      binding = null;
    } 
    if (binding == null)
      PriceTextHelper.logger.logInfo("ViewBindExt Fragment viewBind binding is null"); 
    // Bind lazily and cache the binding on the view's tag.
    if (binding == null) {
      binding = FragmentPurchaseOrderListBinding.bind(paramFragmentHost.requireView());
      paramFragmentHost.requireView().setTag(R.id.tag_view_bind, binding);
    } 
    return binding;
  }
}
