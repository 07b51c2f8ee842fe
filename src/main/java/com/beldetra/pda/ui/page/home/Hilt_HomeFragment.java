/*
 * Binds a dependency component to a fragment and substitutes a wrapper tied to it wherever the
 * fragment supplies a context. The first attach builds the wrapper from the host context, then
 * fetches the component through generatedComponent and casts it to HomeFragmentInjector; later
 * attaches skip the lookup. getContext serves the cached wrapper, or null while the fragment has
 * no context and no flag was set.
 */
package com.beldetra.pda.ui.page.home;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import app.home.HomeFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * onAttach casts this to HomeFragment, so every concrete subclass must be one.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContext;
    /**
     * Created once under componentLock; volatile so threads that skip the lock still see it.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads so the lookup runs only on the first attach.
     */
    public boolean injected = false;

    public Hilt_HomeFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_home);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone inflates views with a new wrapper, built on each call around the base
        // inflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        // onAttach casts this result to HomeFragmentInjector, so a component of another type
        // throws ClassCastException there.
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Builds this fragment's view model factory from the base class's one via
        // DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Does nothing once the wrapper exists, so repeated attaches keep the first wrapper.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Depends on super.getContext() and is fixed from here on, since the wrapper is never rebuilt.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContext;
        // An existing wrapper must lead back to the activity now passed; with no wrapper yet, the
        // check passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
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
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }
}
