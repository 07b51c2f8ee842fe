/*
 * Binds the fragment_static_web_content layout: an included title bar, a LinearProgressIndicator
 * and a WebView under a ConstraintLayout root. The inflate overloads inflate the layout and hand
 * the root to bind. bind looks up the three children in order, wraps the include in its own
 * binding, and either builds the instance or throws a NullPointerException naming the first absent
 * id.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentStaticWebContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final LinearProgressIndicator progressBar;

  /**
   * The WebView found under the webview id; it is stored as found and not configured in any way.
   */
  @NonNull
  public final WebView webview;

  private FragmentStaticWebContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull LinearProgressIndicator progressBar, @NonNull WebView webview) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.progressBar = progressBar;
    this.webview = webview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStaticWebContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStaticWebContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; when attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_static_web_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStaticWebContentBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Each break leaves with id holding the failed lookup and skips the constructor. If
    // progress_bar is missing, the message names progress_bar and the WebView is never looked up.
    missingId: {
      id = R.id.include_title_bar;
      View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (includeTitleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);

      id = R.id.progress_bar;
      // The cast throws ClassCastException if the view under this id is not a
      // LinearProgressIndicator.
      LinearProgressIndicator progressBar = (LinearProgressIndicator) ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; it needs a ConstraintLayout root.
      return new FragmentStaticWebContentBinding((ConstraintLayout) rootView,
          binding_includeTitleBar, progressBar, webview);
    }
    // Converts the id left by the break into its readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
