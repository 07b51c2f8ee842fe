/*
 * Holds typed references to the views of the fragment_preview_image layout: a zoomable image and
 * an included title bar, whose inner views are wrapped in a nested LayoutTitleBarBinding. Callers
 * either inflate the layout through inflate, which always ends in bind, or pass an existing root
 * to bind directly. bind looks up each required child by id and throws as soon as one is absent.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.panpf.zoomimage.ZoomImageView;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class FragmentPreviewImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView image;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  private FragmentPreviewImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView image, @NonNull LayoutTitleBarBinding includeTitleBar) {
    this.rootView = rootView;
    this.image = image;
    this.includeTitleBar = includeTitleBar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPreviewImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets its layout parameters. Attaching is done by hand
    // below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_preview_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPreviewImageBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result. Breaking out of this block
    // therefore leaves the id of the first absent view for the error message.
    missingId: {
      id = R.id.image;
      ZoomImageView image = (ZoomImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      // The cast assumes the layout's root element is a ConstraintLayout, since the root is stored
      // as one.
      return new FragmentPreviewImageBinding((ConstraintLayout) rootView, image,
          binding_includeTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
