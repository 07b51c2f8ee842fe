/*
 * Collects the views of the fragment_purchase_order_list layout into one object of final fields: a
 * title bar, a query input and type label inside a query area, and a list inside a swipe-refresh
 * container. inflate(inflater) delegates to the three-argument inflate with no parent, which
 * inflates and then hands the root to bind. bind resolves the six children in a fixed order. It
 * either builds the object through the private constructor or throws, naming the first id it could
 * not find. The class exposes getRoot but does not declare the ViewBinding interface.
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

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPurchaseOrderListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditText inputQueryContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout queryLayout;

  @NonNull
  public final MaterialTextView queryType;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentPurchaseOrderListBinding(@NonNull ConstraintLayout rootView,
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

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false keeps the parent's layout parameters on the root.
    // The explicit addView below is the only attach, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_purchase_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPurchaseOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: any null lookup breaks out here with id still set to that view's id. For
    // example, if list_view is absent, the title bar and query input have already been found, id
    // holds list_view's id, and the exception text ends with that view's resource name.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The included title bar is wrapped in its own binding as soon as it is found, so that
      // nested bind runs before the remaining lookups.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.input_query_content;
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
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new FragmentPurchaseOrderListBinding((ConstraintLayout) rootView,
          binding_includeTitleBar, inputQueryContent, listView, queryLayout, queryType,
          refreshLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
