/*
 * Gives typed access to the SKU list layout, whose root is a ConstraintLayout holding a required
 * tv_tip button. inflate builds the view and then calls bind. bind looks up the button and throws
 * NullPointerException naming the resource if it is missing.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutSkuInfoListBinding {
  private final ConstraintLayout rootView;

  public final MaterialButton tvTip;

  private LayoutSkuInfoListBinding(ConstraintLayout rootView,
      MaterialButton tvTip) {
    this.rootView = rootView;
    this.tvTip = tvTip;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutSkuInfoListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutSkuInfoListBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout parameters from
    // that parent. It is then added by hand, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.layout_sku_info_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutSkuInfoListBinding bind(View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the error, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.tv_tip;
      MaterialButton tvTip = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new LayoutSkuInfoListBinding((ConstraintLayout) rootView, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
