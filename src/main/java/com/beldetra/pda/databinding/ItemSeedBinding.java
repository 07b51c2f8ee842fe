/*
 * Base binding for the R.layout.item_seed row, a data-binding layout driven by one SeedInfo.Inout
 * variable. It exposes the layout's seven named views and the bindable mItem. ItemSeedBindingImpl
 * implements setItem to store the item and schedule a rebind. Every inflate and bind entry point
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.item_seed, using
 * DataBindingUtil's default component when none is passed.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.data.dto.SeedInfo;
import com.jushuitan.JustErp.pda.R;

public abstract class ItemSeedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView index;

  @NonNull
  public final MaterialTextView inout;

  @NonNull
  public final ConstraintLayout itemView;

  @NonNull
  public final MaterialCardView mcvCard;

  @NonNull
  public final MaterialTextView orderNo;

  @NonNull
  public final MaterialTextView progress;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The current row item, written by the subclass's setItem and read back by getItem; it is null
   * until an item is set.
   */
  @Bindable
  protected SeedInfo.Inout mItem;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks;
   * ItemSeedBindingImpl passes zero.
   */
  public ItemSeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView index, MaterialTextView inout, ConstraintLayout itemView,
      MaterialCardView mcvCard, MaterialTextView orderNo, MaterialTextView progress,
      LinearProgressIndicator progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.index = index;
    this.inout = inout;
    this.itemView = itemView;
    this.mcvCard = mcvCard;
    this.orderNo = orderNo;
    this.progress = progress;
    this.progressBar = progressBar;
  }

  /**
   * Implementations must assign mItem and mark the binding dirty, because getItem only reads the
   * stored field.
   */
  public abstract void setItem(@Nullable SeedInfo.Inout item);

  @Nullable
  public SeedInfo.Inout getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it; when
    // attachToParent is true, the row is also added to parent.
    return ViewDataBinding.<ItemSeedBinding>inflateInternal(inflater, R.layout.item_seed, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ItemSeedBinding>inflateInternal(inflater, R.layout.item_seed, null, false, component);
  }

  @NonNull
  public static ItemSeedBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view; ViewDataBinding.bind expects that view to come from
    // R.layout.item_seed.
    return ViewDataBinding.<ItemSeedBinding>bind(component, view, R.layout.item_seed);
  }
}
