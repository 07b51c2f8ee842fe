/*
 * Plain view binding for layout_scan_input, whose root view is itself the KeyboardEditTextLayout,
 * so rootView and ketInput refer to the same object.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

public final class LayoutScanInputBinding {
  @NonNull
  private final KeyboardEditTextLayout rootView;

  /**
   * This is the same instance as rootView.
   */
  @NonNull
  public final KeyboardEditTextLayout ketInput;

  private LayoutScanInputBinding(@NonNull KeyboardEditTextLayout rootView,
      @NonNull KeyboardEditTextLayout ketInput) {
    this.rootView = rootView;
    this.ketInput = ketInput;
  }

  @NonNull
  public KeyboardEditTextLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScanInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScanInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards; with attachToParent true and a null
    // parent, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_scan_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScanInputBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the given view is not a KeyboardEditTextLayout.
    KeyboardEditTextLayout ketInput = (KeyboardEditTextLayout) rootView;

    return new LayoutScanInputBinding((KeyboardEditTextLayout) rootView, ketInput);
  }
}
