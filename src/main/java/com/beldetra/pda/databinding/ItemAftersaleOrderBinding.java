/*
 * Holds typed references to a card item that contains a list and two text views, and checks that
 * each required child exists when binding. Inflating builds the view tree without letting the
 * inflater attach it, adds it to the parent by hand when asked, and then calls bind. bind treats
 * the root card itself as the content view. It looks up the other three children by id in order,
 * stopping at the first missing one with an error that names its id.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class ItemAftersaleOrderBinding {

  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialCardView content;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialTextView tvAfterSaleOrder;

  @NonNull
  public final MaterialTextView tvOlineOrder;

  private ItemAftersaleOrderBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView content, @NonNull RecyclerView rvList,
      @NonNull MaterialTextView tvAfterSaleOrder, @NonNull MaterialTextView tvOlineOrder) {
    this.rootView = rootView;
    this.content = content;
    this.rvList = rvList;
    this.tvAfterSaleOrder = tvAfterSaleOrder;
    this.tvOlineOrder = tvOlineOrder;
  }

  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public MaterialCardView getRootView() {
    return rootView;
  }

  @NonNull
  public static ItemAftersaleOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAftersaleOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since the root is added to it directly after
    // inflation.
    View root = inflater.inflate(R.layout.item_aftersale_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAftersaleOrderBinding bind(@NonNull View rootView) {
    // The content field and the root are the same card, so no lookup is done for it; a root that
    // is not a MaterialCardView throws ClassCastException here.
    MaterialCardView _content = (MaterialCardView) rootView;

    int id;
    // Breaking out of this block leaves id set to the child that was not found, and the error
    // message below resolves that id to a resource name.
    missingId: {
      id = R.id.rv_list;
      RecyclerView _rv_list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (_rv_list == null) {
        break missingId;
      }
      id = R.id.tv_after_sale_order;
      MaterialTextView _tv_after_sale_order = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (_tv_after_sale_order == null) {
        break missingId;
      }
      id = R.id.tv_oline_order;
      MaterialTextView _tv_oline_order = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (_tv_oline_order == null) {
        break missingId;
      }
      return new ItemAftersaleOrderBinding((MaterialCardView) rootView, _content, _rv_list,
          _tv_after_sale_order, _tv_oline_order);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
