/*
 * Binds the after-sale dialog layout: a FrameLayout root with a close button, a RecyclerView list
 * and a title text. inflate creates the tree unattached, optionally adds it to the parent, and
 * delegates to bind. bind checks the button, the list and the title in that order and constructs
 * the binding only when all three exist. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class DialogAfterSaleBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView title;

  private DialogAfterSaleBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnClose,
      @NonNull RecyclerView rvList, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.rvList = rvList;
    this.title = title;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToParent false, so root is the dialog's own FrameLayout,
    // which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_after_sale, parent, false);
    // When this is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAfterSaleBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the throw below with its id.
    int id;
    // A failed lookup breaks out of this block with id still set, which skips the remaining
    // lookups and the constructor; for example, a missing rv_list reports rv_list and title is
    // never checked.
    missingId: {
      id = R.id.btn_close;
      MaterialButton btnClose = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached when btn_close, rv_list and title were all found; a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new DialogAfterSaleBinding((FrameLayout) rootView, btnClose, rvList, title);
    }
    // Reached only through break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
