/*
 * Gathers the eight views of the fragment_query_list layout: title bar, query input and type label
 * in a query area, a goods-list image, a list inside a swipe-refresh container, and an empty-state
 * text. Both inflate overloads end in bind, and bind is the only path to the private constructor.
 * bind checks the children one by one in a fixed order and stops at the first absent one,
 * reporting its resource name in a NullPointerException. The title bar is exposed as a nested
 * LayoutTitleBarBinding, not as a raw view.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentQueryListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditText inputQueryContent;

  @NonNull
  public final ImageView ivGoodsList;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final ConstraintLayout queryLayout;

  @NonNull
  public final MaterialTextView queryType;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView tvEmpty;

  /**
   * Private, so every instance comes from bind, which has checked each of these views for null
   * before calling it.
   */
  private FragmentQueryListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditText inputQueryContent, @NonNull ImageView ivGoodsList,
      @NonNull RecyclerView listView, @NonNull ConstraintLayout queryLayout,
      @NonNull MaterialTextView queryType, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull MaterialTextView tvEmpty) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.inputQueryContent = inputQueryContent;
    this.ivGoodsList = ivGoodsList;
    this.listView = listView;
    this.queryLayout = queryLayout;
    this.queryType = queryType;
    this.refreshLayout = refreshLayout;
    this.tvEmpty = tvEmpty;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQueryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQueryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. A parent, if given, only supplies layout parameters, and
    // attaching happens below only when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_query_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQueryListBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several views are absent. Only the
    // first failing one appears in the message.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar's own inner views are resolved here by its nested bind, before iv_goods_list
      // and the remaining views are looked up.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.input_query_content;
      KeyboardEditText inputQueryContent = (KeyboardEditText) ViewBindings.findChildViewById(rootView, id);
      if (inputQueryContent == null) {
        break missingId;
      }

      id = R.id.iv_goods_list;
      ImageView ivGoodsList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsList == null) {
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

      // tv_empty is the last lookup. Reaching the return below means all eight views were found.
      id = R.id.tv_empty;
      MaterialTextView tvEmpty = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new FragmentQueryListBinding((ConstraintLayout) rootView, binding_includeTitleBar,
          inputQueryContent, ivGoodsList, listView, queryLayout, queryType, refreshLayout, tvEmpty);
    }
    // id still holds the value from the lookup that failed, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
