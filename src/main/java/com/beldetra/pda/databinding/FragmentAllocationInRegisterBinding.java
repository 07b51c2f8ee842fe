/*
 * Holds direct references to the views of the allocation-in register fragment layout, without data
 * binding expressions. inflate creates the layout, attaches it if asked, and always passes the
 * root to bind. bind looks up each required child by id and fails fast if one is absent. The
 * included title bar is wrapped in its own LayoutTitleBarBinding, and getRoot exposes the top
 * ConstraintLayout.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentAllocationInRegisterBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottomBtn;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketBox;

  @NonNull
  public final KeyboardEditTextLayout ketCount;

  @NonNull
  public final KeyboardEditTextLayout ketOrderId;

  @NonNull
  public final MaterialButton reset;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final MaterialTextView tvCount;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked that
   * each argument was found.
   */
  private FragmentAllocationInRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomBtn, @NonNull ConstraintLayout clMain,
      @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull KeyboardEditTextLayout ketBox,
      @NonNull KeyboardEditTextLayout ketCount, @NonNull KeyboardEditTextLayout ketOrderId,
      @NonNull MaterialButton reset, @NonNull RecyclerView rvList, @NonNull MaterialButton submit,
      @NonNull MaterialTextView tvCount) {
    this.rootView = rootView;
    this.bottomBtn = bottomBtn;
    this.clMain = clMain;
    this.includeTitleBar = includeTitleBar;
    this.ketBox = ketBox;
    this.ketCount = ketCount;
    this.ketOrderId = ketOrderId;
    this.reset = reset;
    this.rvList = rvList;
    this.submit = submit;
    this.tvCount = tvCount;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllocationInRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllocationInRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand below, so the returned
    // root is always the layout's own top view rather than the parent.
    View root = inflater.inflate(R.layout.fragment_allocation_in_register, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, otherwise this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllocationInRegisterBinding bind(@NonNull View rootView) {
    // Each step stores the id before its lookup, so when a lookup returns null the break leaves
    // that id for the error message. The checks run in this order, so the first absent view is the
    // one reported.
    int id;
    missingId: {
      id = R.id.bottom_btn;
      LinearLayout bottomBtn = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomBtn == null) {
        break missingId;
      }

      id = R.id.cl_main;
      ConstraintLayout clMain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clMain == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // The title bar is bound as soon as it is found, before the later views are checked, so a
      // failure inside its own bind surfaces before a missing sibling would.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.ket_box;
      KeyboardEditTextLayout ketBox = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketBox == null) {
        break missingId;
      }

      id = R.id.ket_count;
      KeyboardEditTextLayout ketCount = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketCount == null) {
        break missingId;
      }

      id = R.id.ket_order_id;
      KeyboardEditTextLayout ketOrderId = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketOrderId == null) {
        break missingId;
      }

      id = R.id.reset;
      MaterialButton reset = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (reset == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.submit;
      MaterialButton submit = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tv_count;
      MaterialTextView tvCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout.
      return new FragmentAllocationInRegisterBinding((ConstraintLayout) rootView, bottomBtn, clMain,
          binding_includeTitleBar, ketBox, ketCount, ketOrderId, reset, rvList, submit, tvCount);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name, so a missing tv_count is reported by a name ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
