/*
 * Binds the R.layout.item_simple_list_bottom_sheet row: a ConstraintLayout holding a divider, a
 * selection image and a menu text view. inflate builds the view and passes it to bind. bind
 * resolves the three children by id in that order and returns a binding only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSimpleListBottomSheetBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialDivider divider;

  @NonNull
  public final ImageView ivSelection;

  @NonNull
  public final MaterialTextView tvMenu;

  private ItemSimpleListBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialDivider divider, @NonNull ImageView ivSelection,
      @NonNull MaterialTextView tvMenu) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivSelection = ivSelection;
    this.tvMenu = tvMenu;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSimpleListBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSimpleListBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the row itself rather than the parent. bind
    // needs that, because it casts its argument to ConstraintLayout.
    View root = inflater.inflate(R.layout.item_simple_list_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSimpleListBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // A lookup that returns null breaks out here while id still holds that lookup's id. For
    // instance, if iv_selection is absent, divider was found, the message names iv_selection, and
    // tv_menu is never searched.
    missingId: {
      id = R.id.divider;
      MaterialDivider divider = (MaterialDivider) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_selection;
      ImageView ivSelection = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSelection == null) {
        break missingId;
      }

      id = R.id.tv_menu;
      MaterialTextView tvMenu = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenu == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new ItemSimpleListBottomSheetBinding((ConstraintLayout) rootView, divider,
          ivSelection, tvMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
