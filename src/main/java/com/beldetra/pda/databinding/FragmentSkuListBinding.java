/*
 * Binds the fragment_sku_list layout: an included title bar, a KeyboardEditText, a RecyclerView,
 * an inner ConstraintLayout, a MaterialTextView and a SwipeRefreshLayout under a ConstraintLayout
 * root. The inflate overloads end in bind. bind looks up the six children in order, wraps the
 * include in its own binding, and throws a NullPointerException naming the first id it cannot
 * find. The fields are final, so the instance keeps pointing at the tree it was built from.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSkuListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  /**
   * A KeyboardEditText, not the KeyboardEditTextLayout used in other bindings here; the cast in
   * bind depends on the layout using this type.
   */
  @NonNull
  public final KeyboardEditText inputQueryContent;

  @NonNull
  public final RecyclerView listView;

  /**
   * A second ConstraintLayout inside the root; it is distinct from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout queryLayout;

  @NonNull
  public final MaterialTextView queryType;

  /**
   * Located by id like the other children, so it must sit below the root rather than be the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentSkuListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditText inputQueryContent, @NonNull RecyclerView listView,
      @NonNull ConstraintLayout queryLayout, @NonNull MaterialTextView queryType,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.inputQueryContent = inputQueryContent;
    this.listView = listView;
    this.queryLayout = queryLayout;
    this.queryType = queryType;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSkuListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSkuListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attachToParent true requires a non-null parent
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_sku_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSkuListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Any break exits with id holding the failing lookup and skips the constructor. If
    // query_layout is missing, the message names it and query_type and refresh_layout are never
    // checked.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.input_query_content;
      // Returns null when no child has this id; a view with the id but of a different class throws
      // ClassCastException instead.
      KeyboardEditText inputQueryContent = (KeyboardEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputQueryContent == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.query_layout;
      ConstraintLayout queryLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (queryLayout == null) {
        break missingId;
      }

      id = R.id.query_type;
      MaterialTextView queryType = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (queryType == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      // The last lookup, so a missing refresh_layout is reported only when every earlier view was
      // found.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // Reached only when all six views are present.
      return new FragmentSkuListBinding((ConstraintLayout) rootView, binding_includeTitleBar,
          inputQueryContent, listView, queryLayout, queryType, refreshLayout);
    }
    // Builds the readable resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
