/*
 * Declares the typed handle for the layout_packing_material layout. Its public final fields hold
 * the layout's views, mItem holds its one SkuItem variable, and the static inflate and bind
 * factories build an instance through ViewDataBinding from a LayoutInflater or from a view already
 * inflated. The non-deprecated factories pass a null component to the deprecated overloads, which
 * do the actual work. Storing the item and pushing its values into the views is left to the
 * subclass, through setItem and the ViewDataBinding rebind cycle.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.SkuItem;
import com.jushuitan.JustErp.pda.R;

public abstract class LayoutPackingMaterialBinding extends ViewDataBinding {
   public final LinearLayout clLeft;
  
   public final MaterialCardView clSku;
  
   public final ImageButton deleteBtn;
  
   public final MaterialTextView itemNumTitle;
  
   public final LinearLayout itemNumWrapper;
  
   public final ImageView ivSku;
  
   public final MaterialTextView qty;
  
   public final MaterialTextView tvSkuId;
  
   public final MaterialTextView tvSkuIdTitle;
  
   public final MaterialTextView tvSkuName;
  
   public final MaterialTextView tvSkuNameTitle;
  
   public final MaterialTextView tvSkuPv;
  
   public final MaterialTextView tvSkuPvTitle;
  
  /**
   * Holds the last item passed to setItem and stays null until then; getItem returns it, and the
   * subclass reads it each time it rebinds.
   */
  protected SkuItem mItem;
  
  /**
   * The views arrive already located by the subclass. The argument order must match the slots the
   * subclass reads from its bindings array, or the casts there fail or wire a view into the wrong
   * field.
   */
  public LayoutPackingMaterialBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout clLeft, MaterialCardView clSku, ImageButton deleteBtn, MaterialTextView itemNumTitle,
        LinearLayout itemNumWrapper, ImageView ivSku, MaterialTextView qty, MaterialTextView tvSkuId,
        MaterialTextView tvSkuIdTitle, MaterialTextView tvSkuName, MaterialTextView tvSkuNameTitle,
        MaterialTextView tvSkuPv, MaterialTextView tvSkuPvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLeft = clLeft;
    this.clSku = clSku;
    this.deleteBtn = deleteBtn;
    this.itemNumTitle = itemNumTitle;
    this.itemNumWrapper = itemNumWrapper;
    this.ivSku = ivSku;
    this.qty = qty;
    this.tvSkuId = tvSkuId;
    this.tvSkuIdTitle = tvSkuIdTitle;
    this.tvSkuName = tvSkuName;
    this.tvSkuNameTitle = tvSkuNameTitle;
    this.tvSkuPv = tvSkuPv;
    this.tvSkuPvTitle = tvSkuPvTitle;
  }

  /**
   * The implementation below stores the item, marks it dirty and schedules a rebind; null is
   * accepted.
   */
  public abstract void setItem(@Nullable SkuItem item);

  @Nullable
  public SkuItem getItem() {
    return mItem;
  }

  @NonNull
  public static LayoutPackingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPackingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_packing_material under the given parent and casts the result to
    // this type; attachToRoot decides whether the view is added to root.
    return ((LayoutPackingMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_packing_material, root, attachToRoot, component));
  }

  @NonNull
  public static LayoutPackingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // With a single null second argument this resolves to the (LayoutInflater, Object) overload,
    // so the view is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPackingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((LayoutPackingMaterialBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_packing_material, null, false, component));
  }

  /**
   * Wraps a view already inflated from layout_packing_material rather than inflating a new one.
   */
  public static LayoutPackingMaterialBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static LayoutPackingMaterialBinding bind(@NonNull View view, @Nullable Object component) {
    return ((LayoutPackingMaterialBinding)ViewDataBinding.bind(component, view, R.layout.layout_packing_material));
  }
}
