/*
 * Gives typed access to the toast layout: a FrameLayout root holding the tv_toast text view.
 * inflate creates the view and passes it to bind. bind requires tv_toast and throws
 * NullPointerException naming its resource when it is absent.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutToastBinding {
  private final FrameLayout rootView;

  public final MaterialTextView tvToast;

  private LayoutToastBinding(FrameLayout rootView, MaterialTextView tvToast) {
    this.rootView = rootView;
    this.tvToast = tvToast;
  }

  public FrameLayout getRoot() {
    return rootView;
  }

  public static LayoutToastBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutToastBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters, then added only when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutToastBinding bind(View rootView) {
    int id;
    // A missing tv_toast breaks out of this block to the error path, with id still holding its
    // resource id.
    missingId: {
      id = R.id.tv_toast;
      MaterialTextView tvToast = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvToast == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a FrameLayout.
      return new LayoutToastBinding((FrameLayout) rootView, tvToast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
