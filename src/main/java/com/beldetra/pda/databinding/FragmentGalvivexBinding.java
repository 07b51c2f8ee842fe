/*
 * Declares the typed holder for the fragment_galvivex layout on top of the data-binding runtime.
 * It has thirteen final fields: views for the app bar, containers, keyboard inputs, list, buttons
 * and inventory text, plus the included title bar held as a nested binding. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_galvivex,
 * and the short forms pass a null binding component. The constructor only stores what the concrete
 * subclass has already looked up, so which view lands in which field is decided there.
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
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

/**
 * Abstract binding for fragment_galvivex. Instances come from ViewDataBinding by layout id, which
 * returns the concrete subclass. The public fields are filled once in the constructor and never
 * reassigned.
 */
public abstract class FragmentGalvivexBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Holds a nested binding for the included title bar rather than a view, so the title bar's own
   * children are reached through this object.
   */
  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  /**
   * The four keyboard input layouts get their titles and hints when the concrete binding runs
   * executeBindings, not in this constructor.
   */
  @NonNull
  public final KeyboardEditTextLayout ketBin;

  @NonNull
  public final KeyboardEditTextLayout ketBox;

  @NonNull
  public final KeyboardEditTextLayout ketQty;

  @NonNull
  public final KeyboardEditTextLayout ketSkuId;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialTextView tvInventory;

  /**
   * Receives every view already resolved and cast by the subclass. _localFieldCount is the number
   * of observable fields the subclass tracks, and FragmentGalvivexBindingImpl passes 0.
   */
  public FragmentGalvivexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout bottomBtn, ConstraintLayout clMain,
      CoordinatorLayout coordinatorLayout, LayoutTitleBarBinding includeTitleBar,
      KeyboardEditTextLayout ketBin, KeyboardEditTextLayout ketBox,
      KeyboardEditTextLayout ketQty, KeyboardEditTextLayout ketSkuId, RecyclerView listView,
      MaterialButton reset, MaterialButton submit, MaterialTextView tvInventory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomBtn = bottomBtn;
    this.clMain = clMain;
    this.coordinatorLayout = coordinatorLayout;
    this.includeTitleBar = includeTitleBar;
    this.ketBin = ketBin;
    this.ketBox = ketBox;
    this.ketQty = ketQty;
    this.ketSkuId = ketSkuId;
    this.listView = listView;
    this.reset = reset;
    this.submit = submit;
    this.tvInventory = tvInventory;
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated two-argument form with a
   * null component.
   */
  @NonNull
  public static FragmentGalvivexBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, null);
  }

  /**
   * Same as the four-argument form with a null component. When attachToRoot is true, the inflated
   * layout is added to root.
   */
  @NonNull
  public static FragmentGalvivexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Lets the data-binding runtime inflate fragment_galvivex and build the concrete binding for it,
   * with component handed to that binding.
   */
  @NonNull
  @Deprecated
  public static FragmentGalvivexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGalvivexBinding>inflateInternal(inflater, R.layout.fragment_galvivex, root, attachToRoot, component);
  }

  /**
   * Equivalent to the four-argument form with no parent and attachToRoot false, keeping only the
   * choice of component.
   */
  @NonNull
  @Deprecated
  public static FragmentGalvivexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGalvivexBinding>inflateInternal(inflater, R.layout.fragment_galvivex, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_galvivex view, with no binding component.
   */
  public static FragmentGalvivexBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return bind(view, null);
  }

  /**
   * component may be null; bind(View) always passes null here.
   */
  @Deprecated
  public static FragmentGalvivexBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for R.layout.fragment_galvivex; the cast assumes
    // that binding is a FragmentGalvivexBinding.
    return (FragmentGalvivexBinding)ViewDataBinding.bind(component, view, R.layout.fragment_galvivex);
  }
}
