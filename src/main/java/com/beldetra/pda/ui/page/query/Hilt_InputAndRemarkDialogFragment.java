/*
 * Gives the input-and-remark dialog fragment its Hilt wiring on top of BaseDialogFragment: a
 * lazily made FragmentComponentManager, a wrapped context returned by getContext, and a layout
 * inflater cloned onto a wrapper so the dialog's views see the fragment-bound context.
 * ensureComponentManager builds the shared componentManager once, and the attach callbacks run the
 * typed component lookup a single time.
 */
package com.beldetra.pda.ui.page.query;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseDialogFragment;

import query.InputAndRemarkDialogFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_InputAndRemarkDialogFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager generatedComponentObject;

  public final Object generatedComponentManagerLock = new Object();

  public boolean disableGetContextFix = false;

  /**
   * Passes the dialog's layout resource to BaseDialogFragment.
   */
  public Hilt_InputAndRemarkDialogFragment() {
    super(com.jushuitan.JustErp.pda.R.layout.dialog_input_and_remark);
  }

  @Override
  public final Object generatedComponent() {
    // The unlocked check comes first so later calls avoid synchronization; the locked recheck
    // keeps creation to one manager.
    if (generatedComponentObject == null) {
      synchronized (generatedComponentManagerLock) {
        if (generatedComponentObject == null) {
          generatedComponentObject = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponentObject.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory in Hilt's fragment factory, so ViewModels obtained without a
    // factory are created through Hilt.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public ContextWrapper componentManager;

  /**
   * Keeps the component lookup to the first attach, whichever overload triggers it.
   */
  public boolean injected = false;

  @Override
  public final Context getContext() {
    // Returns null for a detached dialog fragment unless the fix flag, captured when the wrapper
    // was built, disables that check.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentManager();
    return componentManager;
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentManager = this.componentManager;
    // A retained instance attached again to another activity fails here, since its cached wrapper
    // still refers to the first one.
    Preconditions.checkState(componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected; only the component and fragment types are cast.
      InputAndRemarkDialogFragment_GeneratedInjector injector = (InputAndRemarkDialogFragment_GeneratedInjector) generatedComponent();
      InputAndRemarkDialogFragment fragment = (InputAndRemarkDialogFragment) this;
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    if (!injected) {
      injected = true;
      // Nothing is injected; only the component and fragment types are cast.
      InputAndRemarkDialogFragment_GeneratedInjector injector = (InputAndRemarkDialogFragment_GeneratedInjector) generatedComponent();
      InputAndRemarkDialogFragment fragment = (InputAndRemarkDialogFragment) this;
    }
  }

  public final void ensureComponentManager() {
    if (componentManager == null) {
      componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(android.os.Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloned rather than modified, so the base inflater is left as it was while this fragment's
    // inflation uses the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
