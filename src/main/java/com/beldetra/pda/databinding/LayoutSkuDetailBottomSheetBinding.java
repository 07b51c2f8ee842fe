/*
 * View binding for layout_sku_detail_bottom_sheet, whose LinearLayout root holds an image plus
 * seven pairs of value and title text views: barcodes, item id, name, owner, pv, sku id and
 * supplier. The inflate methods build the view and hand it to bind. bind finds all fifteen
 * children by id in a fixed order and fails on the first one absent. Unlike the list sheet
 * binding, this class does not implement ViewBinding, though it offers the same getRoot.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSkuDetailBottomSheetBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Set only by bind, which checks every view for null before construction.
   */
  @NonNull
  public final ImageView ivSkuPic;

  /**
   * Each value view here sits beside a matching Title view, and bind requires both views of every
   * pair.
   */
  @NonNull
  public final MaterialTextView tvBarcodes;

  @NonNull
  public final MaterialTextView tvBarcodesTitle;

  @NonNull
  public final MaterialTextView tvItemId;

  @NonNull
  public final MaterialTextView tvItemIdTitle;

  @NonNull
  public final MaterialTextView tvName;

  @NonNull
  public final MaterialTextView tvNameTitle;

  @NonNull
  public final MaterialTextView tvOwner;

  @NonNull
  public final MaterialTextView tvOwnerTitle;

  @NonNull
  public final MaterialTextView tvPv;

  @NonNull
  public final MaterialTextView tvPvTitle;

  @NonNull
  public final MaterialTextView tvSkuId;

  @NonNull
  public final MaterialTextView tvSkuIdTitle;

  @NonNull
  public final MaterialTextView tvSupplier;

  @NonNull
  public final MaterialTextView tvSupplierTitle;

  /**
   * The parameters follow the same order as the lookups in bind, which is alphabetical by field
   * name. Since every value after the image is a MaterialTextView, swapping two would still
   * compile and show text in the wrong place.
   */
  private LayoutSkuDetailBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSkuPic, @NonNull MaterialTextView tvBarcodes,
      @NonNull MaterialTextView tvBarcodesTitle, @NonNull MaterialTextView tvItemId,
      @NonNull MaterialTextView tvItemIdTitle, @NonNull MaterialTextView tvName,
      @NonNull MaterialTextView tvNameTitle, @NonNull MaterialTextView tvOwner,
      @NonNull MaterialTextView tvOwnerTitle, @NonNull MaterialTextView tvPv,
      @NonNull MaterialTextView tvPvTitle, @NonNull MaterialTextView tvSkuId,
      @NonNull MaterialTextView tvSkuIdTitle, @NonNull MaterialTextView tvSupplier,
      @NonNull MaterialTextView tvSupplierTitle) {
    this.rootView = rootView;
    this.ivSkuPic = ivSkuPic;
    this.tvBarcodes = tvBarcodes;
    this.tvBarcodesTitle = tvBarcodesTitle;
    this.tvItemId = tvItemId;
    this.tvItemIdTitle = tvItemIdTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvOwner = tvOwner;
    this.tvOwnerTitle = tvOwnerTitle;
    this.tvPv = tvPv;
    this.tvPvTitle = tvPvTitle;
    this.tvSkuId = tvSkuId;
    this.tvSkuIdTitle = tvSkuIdTitle;
    this.tvSupplier = tvSupplier;
    this.tvSupplierTitle = tvSupplierTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSkuDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSkuDetailBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view when attachToParent is true; passing true
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.layout_sku_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSkuDetailBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Each lookup sets id before searching, so when one fails the error below names that view. For
    // example, if tv_owner is absent, the seven views before it have been found, the seven after
    // it are never searched, and the message reports tv_owner.
    missingId: {
      // findChildViewById searches only below rootView, so the root's own id never matches, and a
      // rootView that is not a ViewGroup makes every lookup return null.
      id = R.id.iv_sku_pic;
      ImageView ivSkuPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSkuPic == null) {
        break missingId;
      }

      id = R.id.tv_barcodes;
      MaterialTextView tvBarcodes = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodes == null) {
        break missingId;
      }

      id = R.id.tv_barcodes_title;
      MaterialTextView tvBarcodesTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBarcodesTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_id;
      MaterialTextView tvItemId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemId == null) {
        break missingId;
      }

      id = R.id.tv_item_id_title;
      MaterialTextView tvItemIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_name;
      MaterialTextView tvName = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      MaterialTextView tvNameTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_owner;
      MaterialTextView tvOwner = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOwner == null) {
        break missingId;
      }

      id = R.id.tv_owner_title;
      MaterialTextView tvOwnerTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTitle == null) {
        break missingId;
      }

      id = R.id.tv_pv;
      MaterialTextView tvPv = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPv == null) {
        break missingId;
      }

      id = R.id.tv_pv_title;
      MaterialTextView tvPvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sku_id;
      MaterialTextView tvSkuId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkuId == null) {
        break missingId;
      }

      id = R.id.tv_sku_id_title;
      MaterialTextView tvSkuIdTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkuIdTitle == null) {
        break missingId;
      }

      id = R.id.tv_supplier;
      MaterialTextView tvSupplier = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupplier == null) {
        break missingId;
      }

      id = R.id.tv_supplier_title;
      MaterialTextView tvSupplierTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSupplierTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is given a view that is not a
      // LinearLayout, even after all children were found.
      return new LayoutSkuDetailBottomSheetBinding((LinearLayout) rootView, ivSkuPic, tvBarcodes,
          tvBarcodesTitle, tvItemId, tvItemIdTitle, tvName, tvNameTitle, tvOwner, tvOwnerTitle,
          tvPv, tvPvTitle, tvSkuId, tvSkuIdTitle, tvSupplier, tvSupplierTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
