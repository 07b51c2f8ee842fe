/*
 * Declares the data-bound express item: it exposes a check image and a text view, keeps the bound
 * ExpressItem in mItem for subclasses to write and read, and leaves setItem abstract. The static
 * inflate and bind methods pass the item_express layout id to ViewDataBinding, which creates the
 * binding for that layout.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.ExpressItem;
import com.jushuitan.JustErp.pda.R;

public abstract class ItemExpressBinding extends ViewDataBinding {

  @NonNull
  public final ImageView check;

  @NonNull
  public final MaterialTextView tvL;

  /**
   * The subclass writes this in setItem and getItem reads it back; it stays null until an item is
   * set.
   */
  protected ExpressItem mItem;

  public ItemExpressBinding(final Object _bindingComponent, final View _root,
      final int _localFieldCount, final ImageView check, final MaterialTextView tvL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.tvL = tvL;
  }

  public abstract void setItem(@Nullable ExpressItem item);

  @Nullable
  public ExpressItem getItem() {
    return mItem;
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater) {
    // Resolves to the deprecated two-argument overload with a null component and no parent, so the
    // view is not attached anywhere.
    return inflate(inflater, null);
  }

  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Passes a null component, so every non-deprecated entry point ends in the same
    // inflateInternal call.
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_express, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent,
      boolean attachToParent, @Nullable Object component) {
    return (ItemExpressBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_express, parent, attachToParent, component);
  }

  public static ItemExpressBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static ItemExpressBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_express; the layout id tells
    // ViewDataBinding which binding to create.
    return (ItemExpressBinding) ViewDataBinding.bind(component, view, R.layout.item_express);
  }
}
