/*
 * Typed handle for layout_pick_seed_info that exposes a button and a ConstraintLayout and has no
 * binding variables. The static inflate and bind methods create instances through ViewDataBinding
 * using that layout id, and the concrete subclass supplies the views and sets the button text.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.jushuitan.JustErp.pda.R;

public abstract class LayoutPickSeedInfoBinding extends ViewDataBinding {
   public final MaterialButton btnTitleAllSeedInfo;
  
   public final ConstraintLayout clSeedInfo;
  
  /**
   * The views come from the subclass's bindings array, with the ConstraintLayout at slot 0 and the
   * button at slot 1.
   */
  public LayoutPickSeedInfoBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MaterialButton btnTitleAllSeedInfo, ConstraintLayout clSeedInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnTitleAllSeedInfo = btnTitleAllSeedInfo;
    this.clSeedInfo = clSeedInfo;
  }

  @NonNull
  public static LayoutPickSeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPickSeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_pick_seed_info and casts the result to this type; attachToRoot decides
    // whether the view is added to root.
    return ((LayoutPickSeedInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pick_seed_info, root, attachToRoot, component));
  }

  @NonNull
  public static LayoutPickSeedInfoBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // Resolves to the (LayoutInflater, Object) overload, so the view has no parent and is not
    // attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutPickSeedInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ((LayoutPickSeedInfoBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_pick_seed_info, null, false, component));
  }

  /**
   * Wraps a view already inflated from layout_pick_seed_info.
   */
  public static LayoutPickSeedInfoBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static LayoutPickSeedInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return ((LayoutPickSeedInfoBinding)ViewDataBinding.bind(component, view, R.layout.layout_pick_seed_info));
  }
}
