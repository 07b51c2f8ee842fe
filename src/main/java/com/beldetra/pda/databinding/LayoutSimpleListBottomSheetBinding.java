/*
 * View binding for layout_simple_list_bottom_sheet that holds its LinearLayout root, an image, a
 * RecyclerView and a title text. The inflate methods inflate the layout and pass the view to bind.
 * bind looks up each child by id and fails with the resource name of the first one it cannot find.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class LayoutSimpleListBottomSheetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTab;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView txtDialogTitle;

  private LayoutSimpleListBottomSheetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgTab, @NonNull RecyclerView rvList,
      @NonNull MaterialTextView txtDialogTitle) {
    this.rootView = rootView;
    this.imgTab = imgTab;
    this.rvList = rvList;
    this.txtDialogTitle = txtDialogTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSimpleListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSimpleListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so layout params still come from parent, then adds the view by
    // hand when attachToParent is true; passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_simple_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSimpleListBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // Any break skips the constructor and falls through to the error below. For example, if
    // rv_list is missing, id still holds R.id.rv_list, txt_dialog_title is never searched, and the
    // message names rv_list.
    missingId: {
      id = R.id.img_tab;
      ImageView imgTab = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgTab == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.txt_dialog_title;
      MaterialTextView txtDialogTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDialogTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view is not a LinearLayout.
      return new LayoutSimpleListBottomSheetBinding((LinearLayout) rootView, imgTab, rvList,
          txtDialogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
