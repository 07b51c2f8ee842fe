/*
 * Holds typed references to a two-line list item: a divider, a linear container, two text views
 * and a status view, all under a ConstraintLayout root. Inflating never lets the inflater attach
 * the root; it adds the root to the parent by hand when asked and then binds. bind looks up five
 * children in a fixed order and stops at the first missing one, so a layout lacking several of
 * them reports only the first in that order.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDialogTextList2Binding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final View vStatus;

  private ItemDialogTextList2Binding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull LinearLayout llContainer, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2, @NonNull View vStatus) {
    this.rootView = rootView;
    this.divider = divider;
    this.llContainer = llContainer;
    this.text1 = text1;
    this.text2 = text2;
    this.vStatus = vStatus;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemDialogTextList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogTextList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must not be null, because the root is added to it
    // directly after inflation.
    View root = inflater.inflate(R.layout.item_dialog_text_list_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogTextList2Binding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first so that a break reports the view that was absent; for example, a
    // layout without both text2 and v_status fails naming only text2.
    missingId: {
      id = R.id.divider;
      View _divider = ViewBindings.findChildViewById(rootView, id);
      if (_divider == null) {
        break missingId;
      }
      id = R.id.ll_container;
      LinearLayout _ll_container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (_ll_container == null) {
        break missingId;
      }
      id = R.id.text1;
      MaterialTextView _text1 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (_text1 == null) {
        break missingId;
      }
      id = R.id.text2;
      MaterialTextView _text2 = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (_text2 == null) {
        break missingId;
      }
      id = R.id.v_status;
      View _v_status = ViewBindings.findChildViewById(rootView, id);
      if (_v_status == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout without a check, so any other root type throws
      // ClassCastException after all five children have been found.
      return new ItemDialogTextList2Binding((ConstraintLayout) rootView, _divider, _ll_container,
          _text1, _text2, _v_status);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
