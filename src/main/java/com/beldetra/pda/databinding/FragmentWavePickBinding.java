/*
 * Declares the data-binding holder for fragment_wave_pick. It has sixteen final fields: three
 * buttons, a bottom container, two included layouts held as nested bindings, eight keyboard input
 * layouts and two view stubs. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.fragment_wave_pick, and the forms without a component pass
 * null. The constructor only stores what the concrete subclass has already resolved.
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
import androidx.databinding.ViewStubProxy;

import com.google.android.material.button.MaterialButton;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

public abstract class FragmentWavePickBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final MaterialButton btnSkipCurrent;

  @NonNull
  public final MaterialButton btnTitleAllSeedInfo;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * The print-command input and the title bar are kept as their own bindings, so their children
   * are reached through these objects.
   */
  @NonNull
  public final LayoutScanInputBinding includePrintCmd;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketBin;

  @NonNull
  public final KeyboardEditTextLayout ketBox;

  @NonNull
  public final KeyboardEditTextLayout ketOwner;

  @NonNull
  public final KeyboardEditTextLayout ketPickType;

  @NonNull
  public final KeyboardEditTextLayout ketQty;

  @NonNull
  public final KeyboardEditTextLayout ketRecommendBin;

  @NonNull
  public final KeyboardEditTextLayout ketSkuId;

  @NonNull
  public final KeyboardEditTextLayout ketTotalQty;

  /**
   * Each ViewStubProxy wraps a ViewStub whose layout is inflated only on demand. Until then, its
   * getRoot and getBinding return null.
   */
  @NonNull
  public final ViewStubProxy stubSku;

  @NonNull
  public final ViewStubProxy stubSkuList;

  /**
   * Receives views, nested bindings and stub proxies already resolved by the subclass;
   * _localFieldCount is the number of observable fields that subclass tracks.
   */
  public FragmentWavePickBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFinish, MaterialButton btnSkipCurrent, MaterialButton btnTitleAllSeedInfo,
      ConstraintLayout clBottom, LayoutScanInputBinding includePrintCmd,
      LayoutTitleBarBinding includeTitleBar, KeyboardEditTextLayout ketBin,
      KeyboardEditTextLayout ketBox, KeyboardEditTextLayout ketOwner,
      KeyboardEditTextLayout ketPickType, KeyboardEditTextLayout ketQty,
      KeyboardEditTextLayout ketRecommendBin, KeyboardEditTextLayout ketSkuId,
      KeyboardEditTextLayout ketTotalQty, ViewStubProxy stubSku, ViewStubProxy stubSkuList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnSkipCurrent = btnSkipCurrent;
    this.btnTitleAllSeedInfo = btnTitleAllSeedInfo;
    this.clBottom = clBottom;
    this.includePrintCmd = includePrintCmd;
    this.includeTitleBar = includeTitleBar;
    this.ketBin = ketBin;
    this.ketBox = ketBox;
    this.ketOwner = ketOwner;
    this.ketPickType = ketPickType;
    this.ketQty = ketQty;
    this.ketRecommendBin = ketRecommendBin;
    this.ketSkuId = ketSkuId;
    this.ketTotalQty = ketTotalQty;
    this.stubSku = stubSku;
    this.stubSkuList = stubSkuList;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument form with a null
   * component.
   */
  @NonNull
  public static FragmentWavePickBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument form with a null component. When attachToRoot is true, the layout is
   * added to root.
   */
  @NonNull
  public static FragmentWavePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The data-binding runtime inflates fragment_wave_pick and builds the binding for it, with
   * component handed on to that binding.
   */
  @NonNull
  @Deprecated
  public static FragmentWavePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWavePickBinding>inflateInternal(inflater, R.layout.fragment_wave_pick, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static FragmentWavePickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentWavePickBinding>inflateInternal(inflater, R.layout.fragment_wave_pick, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_wave_pick view, with no binding component.
   */
  public static FragmentWavePickBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  @Deprecated
  public static FragmentWavePickBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding resolved for R.layout.fragment_wave_pick is a
    // FragmentWavePickBinding.
    return (FragmentWavePickBinding)ViewDataBinding.bind(component, view, R.layout.fragment_wave_pick);
  }
}
