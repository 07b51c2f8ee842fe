/*
 * Holds typed references to the views of the fragment_seed layout so callers can reach them
 * without repeated id lookups. A caller either inflates the layout through an inflate overload,
 * which ends in bind, or passes an already inflated root straight to bind. bind resolves each
 * required child by id, wraps the three included sub-layouts in their own binding objects, and
 * builds the instance through the private constructor. All fields are final and set once, so an
 * instance stays tied to the view tree it was bound to. An absent view stops binding with a
 * NullPointerException that names its resource.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSeedBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which fulfils the ViewBinding contract; bind casts
   * the incoming root to ConstraintLayout, so the layout's top view must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialTextView currentIndex;

  /**
   * Holds a binding object rather than a bare view, so the children of the included layout are
   * reached through it. bind builds it from the view found under include_print_cmd.
   */
  @NonNull
  public final LayoutScanInputBinding includePrintCmd;

  @NonNull
  public final LayoutSkuInfoBinding includeSku;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketSkuId;

  @NonNull
  public final KeyboardEditTextLayout ketSourceId;

  @NonNull
  public final RecyclerView listView;

  /**
   * Private so that instances come only from bind, which passes every argument only after it has
   * been found.
   */
  private FragmentSeedBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clMain, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull MaterialTextView currentIndex, @NonNull LayoutScanInputBinding includePrintCmd,
      @NonNull LayoutSkuInfoBinding includeSku, @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditTextLayout ketSkuId, @NonNull KeyboardEditTextLayout ketSourceId,
      @NonNull RecyclerView listView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clMain = clMain;
    this.coordinatorLayout = coordinatorLayout;
    this.currentIndex = currentIndex;
    this.includePrintCmd = includePrintCmd;
    this.includeSku = includeSku;
    this.includeTitleBar = includeTitleBar;
    this.ketSkuId = ketSkuId;
    this.ketSourceId = ketSourceId;
    this.listView = listView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container; use the
   * three-argument form when the view will sit inside a known parent.
   */
  @NonNull
  public static FragmentSeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build layout params for the root
    // from that parent without adding it; the add happens below only on request.
    View root = inflater.inflate(R.layout.fragment_seed, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root that holds every listed id beneath it. Views are looked up in
   * a fixed order, and the first one not found ends the labeled block before the return.
   */
  @NonNull
  public static FragmentSeedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // The labeled block gives a single failure exit: each break skips the return with id still
    // set. For example, if cl_main is absent, id stays R.id.cl_main and the message names that
    // resource.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches below the root, not the root itself, and returns null when
      // nothing matches; the cast throws ClassCastException if the view found has another type.
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.current_index;
      MaterialTextView currentIndex = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (currentIndex == null) {
        break missingId;
      }

      id = R.id.include_print_cmd;
      // The include is fetched as a plain View and then handed to its own binding. That binding
      // may throw for an id inside the included layout even though this lookup succeeded.
      View includePrintCmd = ViewBindings.findChildViewById(rootView, id);
      if (includePrintCmd == null) {
        break missingId;
      }
      LayoutScanInputBinding binding_includePrintCmd = LayoutScanInputBinding.bind(includePrintCmd);

      id = R.id.include_sku;
      View includeSku = ViewBindings.findChildViewById(rootView, id);
      if (includeSku == null) {
        break missingId;
      }
      LayoutSkuInfoBinding binding_includeSku = LayoutSkuInfoBinding.bind(includeSku);

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.ket_sku_id;
      KeyboardEditTextLayout ketSkuId = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketSkuId == null) {
        break missingId;
      }

      id = R.id.ket_source_id;
      KeyboardEditTextLayout ketSourceId = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketSourceId == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed.
      return new FragmentSeedBinding((ConstraintLayout) rootView, appBarLayout, clMain,
          coordinatorLayout, currentIndex, binding_includePrintCmd, binding_includeSku,
          binding_includeTitleBar, ketSkuId, ketSourceId, listView);
    }
    // Turns the numeric id of the failed lookup into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
