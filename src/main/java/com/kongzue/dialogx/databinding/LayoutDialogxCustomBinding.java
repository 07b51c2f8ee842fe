/*
 * Wraps the custom-dialog layout. inflate turns the layout resource into a view tree and passes it
 * to bind. bind finds the one required child container and keeps a typed reference to it beside
 * the root. The root also serves as boxRoot, so both fields point at the same
 * DialogXBaseRelativeLayout.
 */
package com.kongzue.dialogx.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.kongzue.dialogx.R;
import com.kongzue.dialogx.util.views.DialogXBaseRelativeLayout;
import com.kongzue.dialogx.util.views.MaxRelativeLayout;

public final class LayoutDialogxCustomBinding implements ViewBinding {
  @NonNull
  private final DialogXBaseRelativeLayout rootView;

  @NonNull
  public final MaxRelativeLayout boxCustom;

  @NonNull
  public final DialogXBaseRelativeLayout boxRoot;

  private LayoutDialogxCustomBinding(@NonNull DialogXBaseRelativeLayout rootView,
      @NonNull MaxRelativeLayout boxCustom, @NonNull DialogXBaseRelativeLayout boxRoot) {
    this.rootView = rootView;
    this.boxCustom = boxCustom;
    this.boxRoot = boxRoot;
  }

  @Override
  @NonNull
  public DialogXBaseRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogxCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can give the root matching layout params.
    // Attaching is left to the next step, so both paths end in bind.
    View root = inflater.inflate(R.layout.layout_dialogx_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogxCustomBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.box_custom;
      MaxRelativeLayout boxCustom = ViewBindings.findChildViewById(rootView, id);
      if (boxCustom == null) {
        break missingId;
      }

      // The root is reused by a cast rather than looked up, because the child search only covers
      // views beneath rootView. A root of any other type throws ClassCastException here.
      DialogXBaseRelativeLayout boxRoot = (DialogXBaseRelativeLayout) rootView;

      return new LayoutDialogxCustomBinding((DialogXBaseRelativeLayout) rootView, boxCustom,
          boxRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
