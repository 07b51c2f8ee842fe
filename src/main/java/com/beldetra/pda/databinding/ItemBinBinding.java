/*
 * Holds typed references to a bin list item: a text view and three line views found by id, plus
 * the root layout exposed a second time as itemView. bind checks each child in a fixed order and
 * stops at the first missing one, raising an error that names its resource id. inflate builds the
 * tree, optionally adds it to a parent, and defers to bind.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemBinBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView bin;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View headerLine;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final View startLine;

  private ItemBinBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView bin,
      @NonNull View bottomLine, @NonNull View headerLine, @NonNull ConstraintLayout itemView,
      @NonNull View startLine) {
    this.rootView = rootView;
    this.bin = bin;
    this.bottomLine = bottomLine;
    this.headerLine = headerLine;
    this.itemView = itemView;
    this.startLine = startLine;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public ConstraintLayout getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemBinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the root by hand keeps a single path into bind for
    // both cases; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBinBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search, so on any break it still holds the lookup that failed,
    // and the error below reports that id.
    missingId: {
      id = R.id.bin;
      MaterialTextView _bin = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (_bin == null) {
        break missingId;
      }
      id = R.id.bottom_line;
      View _bottom_line = ViewBindings.findChildViewById(rootView, id);
      if (_bottom_line == null) {
        break missingId;
      }
      id = R.id.header_line;
      View _header_line = ViewBindings.findChildViewById(rootView, id);
      if (_header_line == null) {
        break missingId;
      }
      // itemView is the root layout itself, so unlike the other fields it cannot be missing and is
      // not checked.
      ConstraintLayout _item_view = (ConstraintLayout) rootView;
      id = R.id.start_line;
      View _start_line = ViewBindings.findChildViewById(rootView, id);
      if (_start_line == null) {
        break missingId;
      }
      return new ItemBinBinding((ConstraintLayout) rootView, _bin, _bottom_line, _header_line,
          _item_view, _start_line);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
