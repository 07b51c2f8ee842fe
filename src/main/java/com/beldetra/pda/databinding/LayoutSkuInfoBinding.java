/*
 * Gives typed access to the views of the SKU info card layout, and to the SkuItem shown in it. The
 * concrete subclass supplies setItem and the logic that copies the item into the views. The static
 * inflate and bind overloads each pass R.layout.layout_sku_info to ViewDataBinding and cast the
 * result to this type. The shorter overloads delegate with a null component. Callers get an
 * instance from inflate or bind, then call setItem. getItem returns whatever setItem last stored.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.SkuItem;
import com.jushuitan.JustErp.pda.R;

/**
 * Each public field is final and is assigned once in the constructor. A field can be read
 * directly, but its text is only changed by the subclass's binding pass.
 */
public abstract class LayoutSkuInfoBinding extends ViewDataBinding {
  public final MaterialTextView area;

  public final MaterialTextView areaTitle;

  public final MaterialTextView bin;

  public final MaterialTextView binTitle;

  public final LinearLayout clLeft;

  public final MaterialCardView clSku;

  public final ImageButton deleteBtn;

  public final MaterialDivider divider;

  public final MaterialTextView inQty;

  public final MaterialTextView inQtyTitle;

  public final ImageView ivSku;

  public final MaterialTextView pack;

  public final MaterialTextView packTitle;

  public final MaterialTextView qty;

  public final MaterialTextView qtyTitle;

  public final MaterialTextView skuBarcode;

  public final MaterialTextView skuBarcodeTitle;

  public final MaterialTextView tvLocalCustom;

  public final MaterialTextView tvLocalCustomTitle;

  public final MaterialTextView tvOrder;

  public final MaterialTextView tvOrderTitle;

  public final MaterialTextView tvOwner;

  public final MaterialTextView tvOwnerTitle;

  public final MaterialTextView tvSkuId;

  public final MaterialTextView tvSkuIdTitle;

  public final MaterialTextView tvSkuName;

  public final MaterialTextView tvSkuNameTitle;

  public final MaterialTextView tvSkuPv;

  public final MaterialTextView tvSkuPvTitle;

  /**
   * Holds the item most recently passed to setItem. It stays null until setItem is called, so
   * getItem returns null before then.
   */
  protected SkuItem mItem;

  /**
   * Views arrive positionally in the same order as the fields, so a subclass must pass them in
   * exactly this order. _localFieldCount is handed unchanged to ViewDataBinding.
   */
  public LayoutSkuInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView area, MaterialTextView areaTitle, MaterialTextView bin,
      MaterialTextView binTitle, LinearLayout clLeft, MaterialCardView clSku,
      ImageButton deleteBtn, MaterialDivider divider, MaterialTextView inQty,
      MaterialTextView inQtyTitle, ImageView ivSku, MaterialTextView pack,
      MaterialTextView packTitle, MaterialTextView qty, MaterialTextView qtyTitle,
      MaterialTextView skuBarcode, MaterialTextView skuBarcodeTitle, MaterialTextView tvLocalCustom,
      MaterialTextView tvLocalCustomTitle, MaterialTextView tvOrder, MaterialTextView tvOrderTitle,
      MaterialTextView tvOwner, MaterialTextView tvOwnerTitle, MaterialTextView tvSkuId,
      MaterialTextView tvSkuIdTitle, MaterialTextView tvSkuName, MaterialTextView tvSkuNameTitle,
      MaterialTextView tvSkuPv, MaterialTextView tvSkuPvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.area = area;
    this.areaTitle = areaTitle;
    this.bin = bin;
    this.binTitle = binTitle;
    this.clLeft = clLeft;
    this.clSku = clSku;
    this.deleteBtn = deleteBtn;
    this.divider = divider;
    this.inQty = inQty;
    this.inQtyTitle = inQtyTitle;
    this.ivSku = ivSku;
    this.pack = pack;
    this.packTitle = packTitle;
    this.qty = qty;
    this.qtyTitle = qtyTitle;
    this.skuBarcode = skuBarcode;
    this.skuBarcodeTitle = skuBarcodeTitle;
    this.tvLocalCustom = tvLocalCustom;
    this.tvLocalCustomTitle = tvLocalCustomTitle;
    this.tvOrder = tvOrder;
    this.tvOrderTitle = tvOrderTitle;
    this.tvOwner = tvOwner;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvSkuId = tvSkuId;
    this.tvSkuIdTitle = tvSkuIdTitle;
    this.tvSkuName = tvSkuName;
    this.tvSkuNameTitle = tvSkuNameTitle;
    this.tvSkuPv = tvSkuPv;
    this.tvSkuPvTitle = tvSkuPvTitle;
  }

  /**
   * Implementations store the item in mItem and schedule a rebind, so the views change only when
   * the bindings next execute.
   */
  public abstract void setItem(SkuItem item);

  public SkuItem getItem() {
    return mItem;
  }

  public static LayoutSkuInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // A null component makes ViewDataBinding fall back to its default binding component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutSkuInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot is passed through as given. The cast assumes the layout produces a binding of
    // this type.
    return (LayoutSkuInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sku_info, root, attachToRoot, component);
  }

  public static LayoutSkuInfoBinding inflate(LayoutInflater inflater) {
    // The only two-argument overload takes an Object, so this call resolves to the deprecated
    // inflate(inflater, component) with a null component. The view gets no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutSkuInfoBinding inflate(LayoutInflater inflater,
      Object component) {
    return (LayoutSkuInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_sku_info, null, false, component);
  }

  public static LayoutSkuInfoBinding bind(View view) {
    // Binds an already inflated view, with a null component.
    return bind(view, null);
  }

  @Deprecated
  public static LayoutSkuInfoBinding bind(View view, Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the given view.
    return (LayoutSkuInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_sku_info);
  }
}
