/*
 * Holds typed references to the views of the after-sale fragment layout and offers static
 * factories that create or attach the binding through the data binding runtime. The inflate
 * overloads inflate R.layout.fragment_after_sale, and the bind overloads wrap a view that is
 * already inflated. Each resolves to a concrete subclass that the runtime picks for that layout
 * id, so callers get back an object with the view fields filled in. Overloads without a component
 * argument touch DataBindingUtil first, then delegate to the deprecated overload with a null
 * component. The class is abstract: label text and dirty tracking live in the subclass that fills
 * these fields.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

public abstract class FragmentAfterSaleBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * This is a binding of the included title bar layout rather than a raw view, so its own child
   * views are reached through it.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketOwner;

  @NonNull
  public final KeyboardEditTextLayout ketQtyInfo;

  @NonNull
  public final KeyboardEditTextLayout ketRemark;

  @NonNull
  public final KeyboardEditTextLayout ketScanNumber;

  @NonNull
  public final KeyboardEditTextLayout ketScanType;

  @NonNull
  public final KeyboardEditTextLayout ketSkuId;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialSwitch toReturn;

  /**
   * Subclasses pass in views they have already located in the inflated tree. _localFieldCount
   * tells the base class how many observable fields it tracks. The fields are final, so the view
   * references never change after construction.
   */
  public FragmentAfterSaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bottomBtn, ConstraintLayout clMain,
      CoordinatorLayout coordinatorLayout, LayoutTitleBarBinding includeTitleBar,
      KeyboardEditTextLayout ketOwner, KeyboardEditTextLayout ketQtyInfo,
      KeyboardEditTextLayout ketRemark, KeyboardEditTextLayout ketScanNumber,
      KeyboardEditTextLayout ketScanType, KeyboardEditTextLayout ketSkuId, RecyclerView listView,
      MaterialButton reset, MaterialButton submit, MaterialSwitch toReturn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomBtn = bottomBtn;
    this.clMain = clMain;
    this.coordinatorLayout = coordinatorLayout;
    this.includeTitleBar = includeTitleBar;
    this.ketOwner = ketOwner;
    this.ketQtyInfo = ketQtyInfo;
    this.ketRemark = ketRemark;
    this.ketScanNumber = ketScanNumber;
    this.ketScanType = ketScanType;
    this.ketSkuId = ketSkuId;
    this.listView = listView;
    this.reset = reset;
    this.submit = submit;
    this.toReturn = toReturn;
  }

  @NonNull
  public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it.
   */
  @NonNull
  @Deprecated
  public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentAfterSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_sale, null, false, component);
  }

  /**
   * root supplies layout params during inflation, and attachToRoot decides whether the inflated
   * view is added to it.
   */
  @NonNull
  public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentAfterSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentAfterSaleBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_after_sale, root, attachToRoot, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_after_sale instead of inflating a new
   * one.
   */
  public static FragmentAfterSaleBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * The layout id passed along lets the data binding runtime pick the binding class for this view.
   */
  @Deprecated
  public static FragmentAfterSaleBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentAfterSaleBinding)ViewDataBinding.bind(component, view, R.layout.fragment_after_sale);
  }
}
