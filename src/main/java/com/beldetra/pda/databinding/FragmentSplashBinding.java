/*
 * Binds the fragment_splash layout, which has a single ImageView under a ConstraintLayout root.
 * The inflate overloads inflate the layout and pass the root to bind. bind looks up the image and
 * throws a NullPointerException naming it if it is absent.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLaunch;

  /**
   * Private, so instances come only from bind once the image view has been found.
   */
  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivLaunch) {
    this.rootView = rootView;
    this.ivLaunch = ivLaunch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root with an iv_launch view somewhere below it.
   */
  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.iv_launch;
      ImageView ivLaunch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivLaunch == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentSplashBinding((ConstraintLayout) rootView, ivLaunch);
    }
    // Reached only when the single lookup failed, so the message always names iv_launch.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
