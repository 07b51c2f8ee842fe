/*
 * Binds the R.layout.item_sub_menu entry, a LinearLayout with an icon ImageView and a title text
 * view. bind looks up the icon, then the title, and builds the binding only when both exist.
 * inflate just creates the view and calls bind.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSubMenuBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemMenuIcon;

  @NonNull
  public final MaterialTextView itemMenuTitle;

  private ItemSubMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemMenuIcon,
      @NonNull MaterialTextView itemMenuTitle) {
    this.rootView = rootView;
    this.itemMenuIcon = itemMenuIcon;
    this.itemMenuTitle = itemMenuTitle;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, the call fails at addView; if it is false, the
    // caller adds getRoot itself.
    View root = inflater.inflate(R.layout.item_sub_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubMenuBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // item_menu_title is also looked up by ItemMenuBinding, but this search stays under this row's
    // root, so each binding finds its own title.
    missingId: {
      id = R.id.item_menu_icon;
      ImageView itemMenuIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuIcon == null) {
        break missingId;
      }

      id = R.id.item_menu_title;
      MaterialTextView itemMenuTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemMenuTitle == null) {
        break missingId;
      }

      return new ItemSubMenuBinding((LinearLayout) rootView, itemMenuIcon, itemMenuTitle);
    }
    // Reached only after a break; id then names the icon or the title, whichever lookup failed
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
