/*
 * Binds the warehouse selection dialog used for auto allocation: a ConstraintLayout root with
 * close and confirm buttons, a warehouse RecyclerView and a title text. The inflate overloads
 * create the tree detached, optionally add it to a parent, and always finish in bind. bind
 * resolves the four children in a fixed order and builds the binding only when every one is
 * present. The first missing child stops the lookup and is reported by name in a
 * NullPointerException.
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
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot.
 */
public final class DialogAutoAllocationSelectWarehouseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final RecyclerView rvWarehouse;

  @NonNull
  public final MaterialTextView tvSelectTitle;

  private DialogAutoAllocationSelectWarehouseBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnClose, @NonNull MaterialButton btnConfirm,
      @NonNull RecyclerView rvWarehouse, @NonNull MaterialTextView tvSelectTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnConfirm = btnConfirm;
    this.rvWarehouse = rvWarehouse;
    this.tvSelectTitle = tvSelectTitle;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers can use it without a
   * cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAutoAllocationSelectWarehouseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAutoAllocationSelectWarehouseBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching, when requested, is done separately so that
    // root stays the layout's own root view.
    View root = inflater.inflate(R.layout.dialog_auto_allocation_select_warehouse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAutoAllocationSelectWarehouseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the throw below with its id.
    int id;
    // Each null lookup breaks here with id holding the failed id; for example, a missing
    // rv_warehouse reports rv_warehouse, and tv_select_title is never looked up.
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

      id = R.id.rv_warehouse;
      RecyclerView rvWarehouse = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvWarehouse == null) {
        break missingId;
      }

      id = R.id.tv_select_title;
      MaterialTextView tvSelectTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTitle == null) {
        break missingId;
      }

      // Reached only after all four views were found; the root cast requires a ConstraintLayout
      // and otherwise throws ClassCastException.
      return new DialogAutoAllocationSelectWarehouseBinding((ConstraintLayout) rootView, btnClose,
          btnConfirm, rvWarehouse, tvSelectTitle);
    }
    // Reached only through break, so id is the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
