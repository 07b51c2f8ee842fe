/*
 * Provides the abstract data-binding holder for the print-command layout, exposing its one
 * KeyboardEditTextLayout and static factories that inflate or bind that layout. The overloads
 * without a component pass null to the overloads that take one. Those reach ViewDataBinding's
 * inflateInternal or bind with the layout_print_command resource id.
 */
package com.beldetra.pda.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.beldetra.pda.R;
import com.beldetra.pda.ui.widget.KeyboardEditTextLayout;

public abstract class LayoutPrintCommandBinding extends ViewDataBinding {
  @NonNull
  public final KeyboardEditTextLayout ketInput;

  public LayoutPrintCommandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      KeyboardEditTextLayout ketInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ketInput = ketInput;
  }

  @NonNull
  public static LayoutPrintCommandBinding inflate(@NonNull LayoutInflater inflater) {
    // With two arguments this resolves to the overload taking a component, so null is the
    // component and the layout is inflated with no parent and not attached.
    return inflate(inflater, null);
  }

  @NonNull
  public static LayoutPrintCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static LayoutPrintCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument on inflateInternal sets the return type, so no cast is needed
    // here, unlike in bind below.
    return ViewDataBinding.<LayoutPrintCommandBinding>inflateInternal(inflater, R.layout.layout_print_command, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutPrintCommandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPrintCommandBinding>inflateInternal(inflater, R.layout.layout_print_command, null, false, component);
  }

  @NonNull
  public static LayoutPrintCommandBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static LayoutPrintCommandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of layout_print_command, since bind looks the
    // binding up by that layout id.
    return (LayoutPrintCommandBinding)bind(component, view, R.layout.layout_print_command);
  }
}
