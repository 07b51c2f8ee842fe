/*
 * Abstract data-binding base for the fragment_receive layout. It declares final fields for the app
 * bar, bottom button row, main area, coordinator, two included layouts held as nested bindings,
 * nine KeyboardEditTextLayout inputs, a list and reset/submit buttons. Its constructor only stores
 * views handed in by a subclass; FragmentReceiveBindingImpl is the one shown filling them. The
 * static factories pass the layout id to ViewDataBinding's inflateInternal or bind. The
 * non-deprecated overloads forward to the deprecated ones with a null component.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

/**
 * The non-deprecated factory methods call the deprecated component-taking overloads, so
 * deprecation warnings are suppressed for the class.
 */
@SuppressWarnings("deprecation")
public abstract class FragmentReceiveBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LayoutScanInputBinding includeRemark;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketBin;

  @NonNull
  public final KeyboardEditTextLayout ketOrderId;

  @NonNull
  public final KeyboardEditTextLayout ketOwner;

  @NonNull
  public final KeyboardEditTextLayout ketPack;

  @NonNull
  public final KeyboardEditTextLayout ketPackCapacity;

  @NonNull
  public final KeyboardEditTextLayout ketQty;

  @NonNull
  public final KeyboardEditTextLayout ketSkuId;

  @NonNull
  public final KeyboardEditTextLayout ketSupplier;

  @NonNull
  public final KeyboardEditTextLayout ketType;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialButton submit;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments arrive already located, so this constructor does no lookups of its own.
   */
  public FragmentReceiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout bottomBtn,
      @NonNull ConstraintLayout clMain, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LayoutScanInputBinding includeRemark, @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditTextLayout ketBin, @NonNull KeyboardEditTextLayout ketOrderId,
      @NonNull KeyboardEditTextLayout ketOwner, @NonNull KeyboardEditTextLayout ketPack,
      @NonNull KeyboardEditTextLayout ketPackCapacity, @NonNull KeyboardEditTextLayout ketQty,
      @NonNull KeyboardEditTextLayout ketSkuId, @NonNull KeyboardEditTextLayout ketSupplier,
      @NonNull KeyboardEditTextLayout ketType, @NonNull RecyclerView listView,
      @NonNull MaterialButton reset, @NonNull MaterialButton submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomBtn = bottomBtn;
    this.clMain = clMain;
    this.coordinatorLayout = coordinatorLayout;
    this.includeRemark = includeRemark;
    this.includeTitleBar = includeTitleBar;
    this.ketBin = ketBin;
    this.ketOrderId = ketOrderId;
    this.ketOwner = ketOwner;
    this.ketPack = ketPack;
    this.ketPackCapacity = ketPackCapacity;
    this.ketQty = ketQty;
    this.ketSkuId = ketSkuId;
    this.ketSupplier = ketSupplier;
    this.ketType = ketType;
    this.listView = listView;
    this.reset = reset;
    this.submit = submit;
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null component, so no custom binding component is supplied.
    return inflate(inflater, null);
  }

  
  @NonNull
  @Deprecated
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_receive with no parent and without attaching. The library returns the
    // concrete binding for that layout.
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, null, false, component);
  }

  @NonNull
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it. Both are handled inside inflateInternal.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; the layout id tells the library which binding to
    // build.
    return ViewDataBinding.<FragmentReceiveBinding>inflateInternal(inflater, R.layout.fragment_receive, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiveBinding bind(@NonNull View view) {
    // view must be the root of an already inflated fragment_receive layout.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static FragmentReceiveBinding bind(@NonNull View view, @Nullable Object component) {
    // Argument order here is component, view and layout id, unlike the inflate overloads.
    return ViewDataBinding.<FragmentReceiveBinding>bind(component, view, R.layout.fragment_receive);
  }
}
