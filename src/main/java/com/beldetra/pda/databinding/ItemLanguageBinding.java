/*
 * Wraps the R.layout.item_language view, whose root is itself a MaterialRadioButton, so no child
 * lookup is needed. Both inflate overloads end in bind, which casts the root and exposes that one
 * object twice: through getRoot and as the public checked field.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.radiobutton.MaterialRadioButton;
import com.jushuitan.JustErp.pda.R;

public final class ItemLanguageBinding {
  @NonNull
  private final MaterialRadioButton rootView;

  @NonNull
  public final MaterialRadioButton checked;

  private ItemLanguageBinding(@NonNull MaterialRadioButton rootView,
      @NonNull MaterialRadioButton checked) {
    this.rootView = rootView;
    this.checked = checked;
  }

  @NonNull
  public MaterialRadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false. The view is added
    // by hand below when attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the radio button.
    MaterialRadioButton checked = (MaterialRadioButton) rootView;

    return new ItemLanguageBinding((MaterialRadioButton) rootView, checked);
  }
}
