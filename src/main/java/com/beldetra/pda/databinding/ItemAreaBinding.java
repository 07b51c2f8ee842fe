/*
 * Wraps a single-view layout whose root is itself the radio button exposed as tvArea, so bind does
 * no child lookup and no child can be missing.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jushuitan.JustErp.pda.R;

public final class ItemAreaBinding {

  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton tvArea;

  private ItemAreaBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton tvArea) {
    this.rootView = rootView;
    this.tvArea = tvArea;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MaterialRadioButton getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; with attachToParent true the parent must be non-null,
    // because the root is added to it here.
    View root = inflater.inflate(R.layout.item_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAreaBinding bind(@NonNull View rootView) {
    // This is the only explicit failure path: a null root raises a NullPointerException naming
    // rootView, while a root of the wrong type fails with ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    MaterialRadioButton _tv_area = (MaterialRadioButton) rootView;

    // rootView and tvArea refer to the same view object.
    return new ItemAreaBinding((MaterialRadioButton) rootView, _tv_area);
  }
}
