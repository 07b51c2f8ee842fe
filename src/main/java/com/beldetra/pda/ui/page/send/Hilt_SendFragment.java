package com.beldetra.pda.ui.page.send;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.diff.SendFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Base of {@link SendFragment}: wraps its context and resolves its component once attached.
 */
public abstract class Hilt_SendFragment extends BaseFragment implements GeneratedComponentManager<Object> {
  /** Created lazily in {@link #generatedComponent()}. */
  public volatile FragmentComponentManager componentManager;

  /** Wrapper around the base context, built on first use. */
  public ContextWrapper componentContext;

  /** Flag read from the base context; lets {@link #getContext()} return the wrapper without one. */
  public boolean injected = false;

  public Hilt_SendFragment() {
    super(com.jushuitan.JustErp.pda.R.layout.fragment_send);
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a new wrapper on every call, separate from componentContext, so views inflated
    // through the clone get that wrapper as their context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  /** Creates the component manager on first call and returns its component. */
  @Override
  public final Object generatedComponent() {
    // Double-checked: the volatile read skips the lock once the manager exists; the inner check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  /** Builds the context wrapper once and reads the flag used by {@link #getContext()}. */
  public final void ensureComponentContext() {
    // Runs once; the first wrapper and flag are kept even if the base context changes later.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      injected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /** Returns the wrapped context, or null when there is no base context and the flag is off. */
  @Override
  public final Context getContext() {
    // A set flag implies the wrapper exists. With the flag off, a missing base context gives null
    // even if a wrapper was built.
    if (super.getContext() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /** Default view-model factory, wrapped for this fragment. */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext, so a first attach sees null and passes.
    ContextWrapper componentContext = this.componentContext;
    // The activity must be the one the existing wrapper was built for.
    Preconditions.checkState(
        componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();
    if (!injectionDone) {
      injectionDone = true;
      SendFragmentComponent component = (SendFragmentComponent) this.generatedComponent();
      SendFragment fragment = (SendFragment) this;
      // Only the null check of the component is left here.
      component.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    // Shares the flag with the other attach callback, so this block runs once per instance.
    if (!injectionDone) {
      injectionDone = true;
      SendFragmentComponent component = (SendFragmentComponent) this.generatedComponent();
      SendFragment fragment = (SendFragment) this;
      component.getClass();
    }
  }

  public boolean injectionDone = false;

  public final Object componentLock = new Object();
}
