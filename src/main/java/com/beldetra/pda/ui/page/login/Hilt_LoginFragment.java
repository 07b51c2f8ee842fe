/*
 * Provides a fragment with a dependency component and a context wrapper tied to it, both built
 * lazily and cached in fields. The wrapper comes from ensureComponentContext, either on attach or
 * on the first getContext call that finds a base context. The component comes from
 * generatedComponent, and on the first attach it is cast to LoginFragmentInjector. Inflated views
 * and view model creation also go through the component.
 */
package com.beldetra.pda.ui.page.login;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import app.login.LoginFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Any concrete subclass must be a LoginFragment, because onAttach casts this to it.
 */
public abstract class Hilt_LoginFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    /**
     * Set by whichever onAttach overload runs first, so the lookup happens once per instance.
     */
    public boolean injected = false;

    public Hilt_LoginFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_login);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the base inflater on every call and inflates through a clone
        // bound to it.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Skipped when the wrapper already exists, so the first host context seen is the one kept.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Evaluated once with the wrapper; getContext() keeps using this value afterwards.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: a detached fragment whose flag was recorded false gets null; with the flag true
        // it keeps getting the cached wrapper.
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
        // The wrapper is read before it is ensured, so on a first attach it is null and the
        // activity check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock: later calls skip the lock, and racing first calls
        // still create only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
