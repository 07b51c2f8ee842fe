/*
 * Looks up the fragment_supplier_list views by id and keeps them, with the included title bar as
 * its own binding, behind the ViewBinding interface. inflate always inflates without attaching,
 * optionally adds the result to the parent, then goes through bind. bind checks the four required
 * children in a fixed order and fails on the first one that is absent.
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

import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentSupplierListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditText inputQueryContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentSupplierListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditText inputQueryContent, @NonNull RecyclerView listView,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.inputQueryContent = inputQueryContent;
    this.listView = listView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Returns the view passed to bind, cast to ConstraintLayout, never a parent it was added to in
   * inflate.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupplierListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's own root rather than the parent,
    // which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.fragment_supplier_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupplierListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    id = R.id.include_title_bar;
    View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
    if (includeTitleBar != null) {
      // The title bar is bound before the next lookup, so an error inside
      // LayoutTitleBarBinding.bind surfaces ahead of any missing-view report here.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);
      id = R.id.input_query_content;
      KeyboardEditText inputQueryContent = ViewBindings.findChildViewById(rootView, id);
      if (inputQueryContent != null) {
        id = R.id.list_view;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView != null) {
          id = R.id.refresh_layout;
          SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
          if (refreshLayout != null) {
            // The cast assumes the root of fragment_supplier_list is a ConstraintLayout; any other
            // root type throws ClassCastException.
            return new FragmentSupplierListBinding((ConstraintLayout) rootView,
                binding_includeTitleBar, inputQueryContent, listView, refreshLayout);
          }
        }
      }
    }
    // Example: if only refresh_layout is missing, id still holds R.id.refresh_layout, and the
    // message ends in that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
