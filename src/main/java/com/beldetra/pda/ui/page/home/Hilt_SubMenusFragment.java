/*
 * Equips a fragment with a dependency component created the first time it is asked for. It exposes
 * a context wrapper bound to that component through getContext and the layout inflater.
 * ensureComponentContext and generatedComponent each fill a cached field once. Attaching calls the
 * first and, on the first attach, casts the second's result to SubMenusFragmentInjector. The
 * Activity overload also refuses a reattach to a different activity.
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

import app.home.SubMenusFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * onAttach casts this to SubMenusFragment, so a concrete subclass of another type fails with
 * ClassCastException on the first attach.
 */
public abstract class Hilt_SubMenusFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until the first ensureComponentContext call and is not replaced by this class
     * afterwards.
     */
    public ContextWrapper fragmentContext;
    /**
     * Volatile because generatedComponent tests it without holding componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * False until the wrapper is built; getContext consults it when the base fragment reports no
     * context.
     */
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SubMenusFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_menus);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built per call around the base inflater, not taken from
        // fragmentContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() { return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same base context the wrapper above was built on.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null without building a wrapper when super.getContext() is null and no flag was recorded.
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
        // On a repeat attach the activity behind the existing wrapper must equal the one passed,
        // or checkState throws IllegalStateException; a first attach passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SubMenusFragmentInjector injector = (SubMenusFragmentInjector) generatedComponent();
            SubMenusFragment fragment = (SubMenusFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach, then injects only if v did not already.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SubMenusFragmentInjector injector = (SubMenusFragmentInjector) generatedComponent();
            SubMenusFragment fragment = (SubMenusFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked once without and once with the lock, so concurrent first calls still end up with
        // a single manager.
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
