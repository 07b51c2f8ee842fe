/*
 * Gives typed access to the title bar layout: a ConstraintLayout root holding back and end image
 * views and a title text view. inflate creates the view and passes it to bind. bind requires all
 * three children and fails on the first one missing.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutTitleBarBinding {
  private final ConstraintLayout rootView;

  public final ImageView back;

  public final ImageView ivEnd;

  public final MaterialTextView title;

  private LayoutTitleBarBinding(ConstraintLayout rootView, ImageView back,
      ImageView ivEnd, MaterialTextView title) {
    this.rootView = rootView;
    this.back = back;
    this.ivEnd = ivEnd;
    this.title = title;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutTitleBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take that parent's layout
    // parameters. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutTitleBarBinding bind(View rootView) {
    int id;
    // Lookups run in the order back, iv_end, title. id is updated before each lookup, so the error
    // message names the first missing view and later ones are never checked.
    missingId: {
      id = R.id.back;
      ImageView back = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_end;
      ImageView ivEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEnd == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((ConstraintLayout) rootView, back, ivEnd, title);
    }
    // The resource name is resolved only on failure, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
