/*
 * Wraps the R.layout.item_menu row: a LinearLayout root holding a title text view and a
 * RecyclerView for sub-menu entries. inflate builds the view tree and hands it to bind. bind looks
 * up both children by id and builds the binding only when both are found; otherwise it throws a
 * NullPointerException naming the missing resource.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView itemMenuTitle;

  @NonNull
  public final RecyclerView itemSubMenuList;

  private ItemMenuBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView itemMenuTitle, @NonNull RecyclerView itemSubMenuList) {
    this.rootView = rootView;
    this.itemMenuTitle = itemMenuTitle;
    this.itemSubMenuList = itemSubMenuList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView does the attaching, and it throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. Because id is
    // assigned just before each lookup, the code after the block reports the first missing view.
    // For example, if the title is present but item_sub_menu_list is absent, the list's id is
    // reported.
    missingId: {
      id = R.id.item_menu_title;
      MaterialTextView itemMenuTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuTitle == null) {
        break missingId;
      }

      id = R.id.item_sub_menu_list;
      RecyclerView itemSubMenuList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (itemSubMenuList == null) {
        break missingId;
      }

      return new ItemMenuBinding((LinearLayout) rootView, itemMenuTitle, itemSubMenuList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
