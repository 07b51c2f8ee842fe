/*
 * Binds the fragment_wave_list layout: a query input, a swipe-refresh list with an empty-state
 * text, an owner row made of a layout, a title and a value text, and the included title bar.
 * Creation follows one path: inflate unattached, optionally add the result to the parent, then
 * bind. bind resolves eight children one after another and builds the object only when every
 * lookup succeeds. Like the tools binding, it is not a ViewBinding, and all its fields are final
 * after the private constructor runs.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditText;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWaveListBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditText inputQueryContent;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final MaterialTextView noDataView;

  @NonNull
  public final MaterialTextView owner;

  @NonNull
  public final ConstraintLayout ownerLayout;

  @NonNull
  public final MaterialTextView ownerTitle;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  private FragmentWaveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditText inputQueryContent, @NonNull RecyclerView listView,
      @NonNull MaterialTextView noDataView, @NonNull MaterialTextView owner,
      @NonNull ConstraintLayout ownerLayout, @NonNull MaterialTextView ownerTitle,
      @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.inputQueryContent = inputQueryContent;
    this.listView = listView;
    this.noDataView = noDataView;
    this.owner = owner;
    this.ownerLayout = ownerLayout;
    this.ownerTitle = ownerTitle;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentWaveListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root rather than the parent, so bind
    // receives the right view.
    View root = inflater.inflate(R.layout.fragment_wave_list, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaveListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    // The eight lookups nest one inside the next, so each runs only when all earlier ones found
    // their view. This order decides which missing view gets reported.
    id = R.id.include_title_bar;
    View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
    if (includeTitleBar != null) {
      // The included title bar becomes its own binding here, and any failure inside it propagates
      // before the other lookups run.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);
      id = R.id.input_query_content;
      KeyboardEditText inputQueryContent = ViewBindings.findChildViewById(rootView, id);
      if (inputQueryContent != null) {
        id = R.id.list_view;
        RecyclerView listView = ViewBindings.findChildViewById(rootView, id);
        if (listView != null) {
          id = R.id.no_data_view;
          MaterialTextView noDataView = ViewBindings.findChildViewById(rootView, id);
          if (noDataView != null) {
            id = R.id.owner;
            MaterialTextView owner = ViewBindings.findChildViewById(rootView, id);
            if (owner != null) {
              id = R.id.owner_layout;
              // findChildViewById is generic, so this assignment fixes the expected type. A view
              // with this id but of another class fails here with ClassCastException.
              ConstraintLayout ownerLayout = ViewBindings.findChildViewById(rootView, id);
              if (ownerLayout != null) {
                id = R.id.owner_title;
                MaterialTextView ownerTitle = ViewBindings.findChildViewById(rootView, id);
                if (ownerTitle != null) {
                  id = R.id.refresh_layout;
                  SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
                  if (refreshLayout != null) {
                    // The cast assumes the root of fragment_wave_list is a ConstraintLayout.
                    return new FragmentWaveListBinding((ConstraintLayout) rootView,
                        binding_includeTitleBar, inputQueryContent, listView, noDataView, owner,
                        ownerLayout, ownerTitle, refreshLayout);
                  }
                }
              }
            }
          }
        }
      }
    }
    // Example: a layout holding everything but owner_title leaves id at R.id.owner_title, so the
    // exception names owner_title and refresh_layout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
