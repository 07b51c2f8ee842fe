/*
 * Binds the seed detail info dialog: a ConstraintLayout root with close and confirm buttons, a
 * RecyclerView of seed info, and text views for quantity and SKU id. inflate produces a detached
 * tree, optionally adds it to the parent, and hands it to bind. bind checks the five children in a
 * fixed order and builds the binding only when every one is found. The first missing id is
 * reported through a NullPointerException.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, and getRoot narrows its return type to ConstraintLayout.
 */
public final class DialogSeedDetailInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvSeedInfo;

  @NonNull
  public final MaterialTextView tvQty;

  @NonNull
  public final MaterialTextView tvSkuId;

  private DialogSeedDetailInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull RecyclerView rvSeedInfo, @NonNull MaterialTextView tvQty,
      @NonNull MaterialTextView tvSkuId) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rvSeedInfo = rvSeedInfo;
    this.tvQty = tvQty;
    this.tvSkuId = tvSkuId;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeedDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeedDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so that root is the dialog's ConstraintLayout, which bind
    // then casts.
    View root = inflater.inflate(R.layout.dialog_seed_detail_info, parent, false);
    // When this is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeedDetailInfoBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the throw below with its id.
    int id;
    // Each null lookup breaks here with id unchanged; for example, a missing tv_qty is reported as
    // tv_qty and tv_sku_id is never looked up.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.rv_seed_info;
      RecyclerView rvSeedInfo = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvSeedInfo == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      MaterialTextView tvQty = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      id = R.id.tv_sku_id;
      MaterialTextView tvSkuId = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkuId == null) {
        break missingId;
      }

      // Only reached when all five views exist; the cast requires a ConstraintLayout root.
      return new DialogSeedDetailInfoBinding((ConstraintLayout) rootView, btnClose, btnConfirm,
          rvSeedInfo, tvQty, tvSkuId);
    }
    // Reached only through break, so id identifies the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
