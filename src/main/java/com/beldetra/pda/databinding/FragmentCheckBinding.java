/*
 * Declares the views of the check fragment layout as final fields and provides inflate and bind
 * factories that go through the data binding runtime for R.layout.fragment_check. Overloads
 * without a component make sure DataBindingUtil is loaded, then delegate with a null component.
 * The runtime maps the layout id to the concrete binding that fills the fields: two RecyclerViews,
 * four KeyboardEditTextLayout inputs and three text views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

public abstract class FragmentCheckBinding extends ViewDataBinding {

  @NonNull
  public final MaterialTextView checkNum;

  @NonNull
  public final MaterialTextView checkedNumProportion;

  @NonNull
  public final ConstraintLayout clMain;

  /**
   * A binding of the included title bar layout; its child views are reached through its own
   * fields.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketCheckNum;

  @NonNull
  public final KeyboardEditTextLayout ketPackingMaterial;

  @NonNull
  public final KeyboardEditTextLayout ketSkuId;

  @NonNull
  public final KeyboardEditTextLayout ketSourceId;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final RecyclerView rvPackingMaterial;

  @NonNull
  public final MaterialTextView tvLabelMaterialPack;

  /**
   * Called by the concrete binding with views it has already located. _localFieldCount is the
   * number of observable fields the base class will track.
   */
  public FragmentCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView checkNum, MaterialTextView checkedNumProportion, ConstraintLayout clMain,
      LayoutTitleBarBinding includeTitleBar, KeyboardEditTextLayout ketCheckNum,
      KeyboardEditTextLayout ketPackingMaterial, KeyboardEditTextLayout ketSkuId,
      KeyboardEditTextLayout ketSourceId, RecyclerView listView,
      RecyclerView rvPackingMaterial, MaterialTextView tvLabelMaterialPack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNum = checkNum;
    this.checkedNumProportion = checkedNumProportion;
    this.clMain = clMain;
    this.includeTitleBar = includeTitleBar;
    this.ketCheckNum = ketCheckNum;
    this.ketPackingMaterial = ketPackingMaterial;
    this.ketSkuId = ketSkuId;
    this.ketSourceId = ketSourceId;
    this.listView = listView;
    this.rvPackingMaterial = rvPackingMaterial;
    this.tvLabelMaterialPack = tvLabelMaterialPack;
  }

  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no container layout params and is left unattached.
    return (FragmentCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check, null, false, component);
  }

  /**
   * root gives layout params while inflating, and attachToRoot chooses whether the view is added
   * to it.
   */
  @NonNull
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_check, root, attachToRoot, component);
  }

  /**
   * Binds a view already inflated from R.layout.fragment_check instead of inflating a new one.
   */
  public static FragmentCheckBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialized.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the runtime choose the binding class for this view.
    return (FragmentCheckBinding)ViewDataBinding.bind(component, view, R.layout.fragment_check);
  }
}
