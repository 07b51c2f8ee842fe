/*
 * Holds the views of the fragment_tools layout: two keyboard input layouts, a text view and the
 * included title bar as a nested binding. inflate inflates unattached, optionally adds the result
 * to the parent and then calls bind. bind looks up the four children in order and throws on the
 * first missing one. Unlike the supplier list binding, this class does not implement ViewBinding,
 * so its root is reached only through its own getRoot.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;
import com.jushuitan.JustErp.pda.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentToolsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBarBinding includeTitleBar;

  @NonNull
  public final KeyboardEditTextLayout ketPingPage;

  @NonNull
  public final KeyboardEditTextLayout ketProxyLoginPage;

  @NonNull
  public final MaterialTextView tvNetworkProxy;

  private FragmentToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBarBinding includeTitleBar,
      @NonNull KeyboardEditTextLayout ketPingPage,
      @NonNull KeyboardEditTextLayout ketProxyLoginPage,
      @NonNull MaterialTextView tvNetworkProxy) {
    this.rootView = rootView;
    this.includeTitleBar = includeTitleBar;
    this.ketPingPage = ketPingPage;
    this.ketProxyLoginPage = ketProxyLoginPage;
    this.tvNetworkProxy = tvNetworkProxy;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Gives back the ConstraintLayout that was handed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes inflate return the layout root itself, which bind requires;
    // adding to the parent follows by hand.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing view can be reported by name
    int id;
    id = R.id.include_title_bar;
    View includeTitleBar = ViewBindings.findChildViewById(rootView, id);
    if (includeTitleBar != null) {
      // The nested title bar binding is built before the remaining lookups, so its own errors come
      // first.
      LayoutTitleBarBinding binding_includeTitleBar = LayoutTitleBarBinding.bind(includeTitleBar);
      id = R.id.ket_ping_page;
      KeyboardEditTextLayout ketPingPage = ViewBindings.findChildViewById(rootView, id);
      if (ketPingPage != null) {
        id = R.id.ket_proxy_login_page;
        KeyboardEditTextLayout ketProxyLoginPage = ViewBindings.findChildViewById(rootView, id);
        if (ketProxyLoginPage != null) {
          id = R.id.tv_network_proxy;
          MaterialTextView tvNetworkProxy = ViewBindings.findChildViewById(rootView, id);
          if (tvNetworkProxy != null) {
            // The cast assumes fragment_tools has a ConstraintLayout root; any other root type
            // throws ClassCastException.
            return new FragmentToolsBinding((ConstraintLayout) rootView,
                binding_includeTitleBar, ketPingPage, ketProxyLoginPage, tvNetworkProxy);
          }
        }
      }
    }
    // Example: if ket_ping_page is missing, id was set to R.id.ket_ping_page just before the
    // failed lookup and the later ids are never assigned, so the message names ket_ping_page.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
