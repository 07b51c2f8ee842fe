/*
 * Holds typed references to a card item with a delete button and two text views, each found by id
 * under the card root. inflate builds the item_express_register layout, adds it to the parent by
 * hand when asked, and calls bind. bind checks the children in the order delete_btn, tv_l, tv_lc,
 * stops at the first one missing and raises an error naming it.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemTeldaRioBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final MaterialTextView tvL;

  @NonNull
  public final MaterialTextView tvLc;

  private ItemTeldaRioBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageButton deleteBtn, @NonNull MaterialTextView tvL,
      @NonNull MaterialTextView tvLc) {
    this.rootView = rootView;
    this.deleteBtn = deleteBtn;
    this.tvL = tvL;
    this.tvLc = tvLc;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemTeldaRioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeldaRioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attach false in every case, so the root is added to the parent at most
    // once, here; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_express_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeldaRioBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so a break leaves it on the missing child; for example,
    // a layout without tv_l reports tv_l even if tv_lc is missing too.
    missingId: {
      id = R.id.delete_btn;
      ImageButton _delete_btn = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (_delete_btn == null) {
        break missingId;
      }
      id = R.id.tv_l;
      MaterialTextView _tv_l = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (_tv_l == null) {
        break missingId;
      }
      id = R.id.tv_lc;
      MaterialTextView _tv_lc = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (_tv_lc == null) {
        break missingId;
      }
      // The card root is cast without a check, so a root of another type throws
      // ClassCastException.
      return new ItemTeldaRioBinding((MaterialCardView) rootView, _delete_btn, _tv_l, _tv_lc);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
