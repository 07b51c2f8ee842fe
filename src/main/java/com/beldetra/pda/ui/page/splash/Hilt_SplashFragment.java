/*
 * Wires a BaseFragment showing the fragment_splash layout into Hilt. A single
 * FragmentComponentManager is created on demand, and the fragment's context is replaced by a
 * wrapper built once from the superclass context. Inflation uses a cloned inflater bound to a
 * fresh wrapper. On attach, the superclass is told first, then the wrapper and usesHiltContext are
 * fixed, and then the component is fetched once behind the injected flag. ViewModel factories come
 * from Hilt's fragment factory, with the superclass one as fallback.
 */
package com.beldetra.pda.ui.page.splash;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import splash.SplashFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Extends BaseFragment without a binding type parameter. The concrete fragment supplies its own
 * behaviour on top.
 */
public abstract class Hilt_SplashFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until first built. Once set, it is reused for the rest of the instance's life in this
     * class.
     */
    public ContextWrapper componentContext;
    /**
     * Written only inside the synchronized block of generatedComponent. Volatile makes that write
     * visible to unlocked readers.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time component lookup in both onAttach overloads.
     */
    public boolean injected = false;

    /**
     * Gives the superclass the fragment_splash layout resource id.
     */
    public Hilt_SplashFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_splash);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the clone get the wrapper as their context. The superclass
        // inflater itself is left unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // The first call wins. The wrapper and usesHiltContext are both derived from
        // super.getContext() at that moment, and later calls change neither.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Checked again under the lock, so concurrent first calls still produce one manager.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Each call asks DefaultViewModelFactories for a factory, supplying the superclass factory
        // as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: not yet attached, with the superclass context null and the flag false, so this
        // returns null without creating a wrapper.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Identity check: an existing wrapper must lead back to this exact activity object, so
        // reattaching to another activity fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Set before the component lookup and never cleared here, so the lookup happens once per
        // instance.
        if (!injected) {
            injected = true;
            SplashFragment_GeneratedInjector fragmentInjector = (SplashFragment_GeneratedInjector) generatedComponent();
            SplashFragment splashFragment = (SplashFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // super.onAttach runs first, so initContextWrapper reads super.getContext() only after the superclass has
        // been given the new context.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SplashFragment_GeneratedInjector fragmentInjector = (SplashFragment_GeneratedInjector) generatedComponent();
            SplashFragment splashFragment = (SplashFragment) this;
            fragmentInjector.getClass();
        }
    }
}
