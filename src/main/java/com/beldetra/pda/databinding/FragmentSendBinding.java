/*
 * Binds the fragment_send layout: an included title bar, two KeyboardEditTextLayouts, a
 * RecyclerView, a MaterialSwitch and a MaterialTextView under a ConstraintLayout root. The inflate
 * overloads produce a root and pass it to bind. bind looks up the six children in a fixed order,
 * wraps the include in its own binding, and either builds the instance or throws a
 * NullPointerException naming the first absent id. The fields are final and non-null once
 * construction finishes.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketLcName;

  @NonNull
  public final KeyboardEditTextLayout ketSourceId;

  @NonNull
  public final RecyclerView listView;

  /**
   * Bound from the view with id sw_express_register, not an id matching this field's name, so
   * trace it through that id when editing the layout.
   */
  @NonNull
  public final MaterialSwitch swTeldaRio;

  /**
   * Looked up last, so it is checked only when every earlier view was found.
   */
  @NonNull
  public final MaterialTextView tvSendCount;

  private FragmentSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar, @NonNull KeyboardEditTextLayout ketLcName,
      @NonNull KeyboardEditTextLayout ketSourceId, @NonNull RecyclerView listView,
      @NonNull MaterialSwitch swTeldaRio, @NonNull MaterialTextView tvSendCount) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ketLcName = ketLcName;
    this.ketSourceId = ketSourceId;
    this.listView = listView;
    this.swTeldaRio = swTeldaRio;
    this.tvSendCount = tvSendCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so that layout params match it; the root is added below only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // The labeled block gives one failure path: each break carries the current id to the error
    // message and skips the constructor call. If list_view is absent, the message names list_view
    // and the last two lookups never run.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      // Delegates to the title bar's binding, which validates the views inside the include and can
      // throw on its own.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.ket_lc_name;
      KeyboardEditTextLayout ketLcName = (KeyboardEditTextLayout) ViewBindings.findChildViewById(rootView, id);
      if (ketLcName == null) {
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

      id = R.id.sw_express_register;
      // The lookup uses sw_express_register; renaming that id in the layout without changing it
      // here sends bind to the failure path.
      MaterialSwitch swTeldaRio = (MaterialSwitch) ViewBindings.findChildViewById(rootView, id);
      if (swTeldaRio == null) {
        break missingId;
      }

      id = R.id.tv_send_count;
      MaterialTextView tvSendCount = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSendCount == null) {
        break missingId;
      }

      // Reached only after all six lookups have found a view; the root cast throws
      // ClassCastException for a root that is not a ConstraintLayout.
      return new FragmentSendBinding((ConstraintLayout) rootView, binding_includeTitleBar, ketLcName,
          ketSourceId, listView, swTeldaRio, tvSendCount);
    }
    // Turns the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
