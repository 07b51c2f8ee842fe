/*
 * Holds typed references to a title-bar include, a keyboard text input and a list in one inflated
 * layout, and checks that each exists when it binds. Either inflate method builds the view tree
 * without letting the inflater attach it, then hands it to bind. bind looks up each child by id in
 * a fixed order and wraps the title-bar view in its own binding. A missing child stops the lookup
 * at the first absent id and raises an error naming that id.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentBrateNoInfoBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketSkuId;

  @NonNull
  public final RecyclerView rvList;

  private FragmentBrateNoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull KeyboardEditTextLayout ketSkuId,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ketSkuId = ketSkuId;
    this.rvList = rvList;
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
  public static FragmentBrateNoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrateNoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets attach false and the root is added by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_wave_seed_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrateNoInfoBinding bind(@NonNull View rootView) {
    View _v;
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below with id
    // still holding the id that was not found; only a full match reaches the return.
    missingId: {
      id = R.id.include_title_bar;
      _v = ViewBindings.findChildViewById(rootView, id);
      if (_v == null) {
        break missingId;
      }
      // The include is bound through its own binding class, so that class checks the include's
      // inner views as well.
      LayoutTitleBarBinding _include_title_bar = LayoutTitleBarBinding.bind(_v);
      id = R.id.ket_sku_id;
      KeyboardEditTextLayout _ket_sku_id = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (_ket_sku_id == null) {
        break missingId;
      }
      id = R.id.rv_list;
      RecyclerView _rv_list = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (_rv_list == null) {
        break missingId;
      }
      // The root is cast to ConstraintLayout without a check, so a root of another type fails here
      // with a ClassCastException.
      return new FragmentBrateNoInfoBinding((ConstraintLayout) rootView, _include_title_bar,
          _ket_sku_id, _rv_list);
    }
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
