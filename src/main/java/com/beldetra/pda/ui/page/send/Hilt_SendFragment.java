package com.beldetra.pda.ui.page.send;

import component.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import app.diff.SendFragmentComponent;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import manager.ComponentManager;
import manager.ComponentContextWrapper;

import factory.DefaultViewModelFactories;

/**
 * Base of {@link SendFragment}: wraps its context and resolves its component once attached.
 */
public abstract class Hilt_SendFragment extends BaseFragment implements ComponentProvider {
  /** Created lazily in {@link #getComponent()}. */
  public volatile ComponentManager componentManager;

  /** Wrapper around the base context, built on first use. */
  public ComponentContextWrapper componentContext;

  /** Flag read from the base context; lets {@link #j()} return the wrapper without one. */
  public boolean injected = false;

  public Hilt_SendFragment() {
    super(com.jushuitan.JustErp.pda.R.layout.fragment_send);
  }

  @Override
  public final LayoutInflater C(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.C(savedInstanceState);
    // Builds a new wrapper on every call, separate from componentContext, so views inflated
    // through the clone get that wrapper as their context.
    return superLayoutInflater.cloneInContext(new ComponentContextWrapper(superLayoutInflater, this));
  }

  /** Creates the component manager on first call and returns its component. */
  @Override
  public final Object getComponent() {
    // Double-checked: the volatile read skips the lock once the manager exists; the inner check
    // stops two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ComponentManager(this);
        }
      }
    }
    return componentManager.getComponent();
  }

  /** Builds the context wrapper once and reads the flag used by {@link #j()}. */
  public final void ensureComponentContext() {
    // Runs once; the first wrapper and flag are kept even if the base context changes later.
    if (componentContext == null) {
      componentContext = new ComponentContextWrapper(super.j(), this);
      injected = f5_2.A(super.j());
    }
  }

  /** Returns the wrapped context, or null when there is no base context and the flag is off. */
  @Override
  public final Context j() {
    // A set flag implies the wrapper exists. With the flag off, a missing base context gives null
    // even if a wrapper was built.
    if (super.j() == null && !injected) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  /** Default view-model factory, wrapped for this fragment. */
  @Override
  public final c1_2 d() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.d());
  }

  @Override
  public final void v(Activity activity) {
    this.T = true;
    // Read before ensureComponentContext, so a first attach sees null and passes.
    ComponentContextWrapper componentContext = this.componentContext;
    // The activity must be the one the existing wrapper was built for.
    f5_2.e(
        componentContext == null || ComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureComponentContext();
    if (!injectionDone) {
      injectionDone = true;
      SendFragmentComponent component = (SendFragmentComponent) this.getComponent();
      SendFragment fragment = (SendFragment) this;
      // Only the null check of the component is left here.
      component.getClass();
    }
  }

  @Override
  public final void w(Context context) {
    super.w(context);
    ensureComponentContext();
    // Shares the flag with the other attach callback, so this block runs once per instance.
    if (!injectionDone) {
      injectionDone = true;
      SendFragmentComponent component = (SendFragmentComponent) this.getComponent();
      SendFragment fragment = (SendFragment) this;
      component.getClass();
    }
  }

  public boolean injectionDone = false;

  public final Object componentLock = new Object();
}
