/*
 * Backs a fragment with a dependency component created on demand, and serves a component-bound
 * context wrapper from getContext and from its layout inflater. generatedComponent and
 * ensureComponentContext each build their object at most once and cache it in a field. onAttach
 * ensures the wrapper first; then, on the first attach only, it casts the component to
 * TeldaRioFragmentInjector. A view model factory from DefaultViewModelFactories replaces the base
 * one.
 */
package com.beldetra.pda.ui.page.express_register;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import app.teldario.TeldaRioFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Any concrete subclass must be a TeldaRioFragment, since onAttach casts this to that type on the
 * first attach.
 */
public abstract class Hilt_TeldaRioFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContext;
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager assigned under the lock
     * by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    /**
     * Guards the one-time component lookup shared by both onAttach overloads.
     */
    public boolean injected = false;

    public Hilt_TeldaRioFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_express_register);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper around the base inflater's context; fragmentContext is
        // not reused here.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check avoids the lock on every call after the first, and the inner check
        // prevents a second manager when two first calls race.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (fragmentContext == null) {
            // The wrapper is built once, around whatever super.getContext() returns at that moment.
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // The flag is read from the same context the wrapper was built on.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Once the flag is recorded true, the cached wrapper is returned even if super.getContext() is
        // null.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContext;
        // Throws IllegalStateException when an earlier wrapper belongs to an activity other than
        // the one now attaching; passes when no wrapper exists yet.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            TeldaRioFragmentInjector injector = (TeldaRioFragmentInjector) generatedComponent();
            TeldaRioFragment fragment = (TeldaRioFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same one-time lookup as the Activity overload, but without the activity comparison.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            TeldaRioFragmentInjector injector = (TeldaRioFragmentInjector) generatedComponent();
            TeldaRioFragment fragment = (TeldaRioFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }
}
