/*
 * Adds Hilt component access and a one-time injection step to a BaseFragment that shows the
 * fragment_sku_list layout. generatedComponent lazily creates a single FragmentComponentManager.
 * getContext, onGetLayoutInflater and both onAttach overloads route the fragment's context through
 * FragmentComponentManager wrappers. The order follows the lifecycle: onAttach first lets the
 * superclass take the context, then initContextWrapper fixes the wrapper and usesHiltContext, and
 * then the component is looked up once. ViewModel creation is redirected through Hilt's default
 * fragment factory.
 */
package com.beldetra.pda.ui.page.sku_list;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import skulist.SkuListFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Not generic, unlike the data-binding variants. It extends BaseFragment directly and adds only
 * the component and context handling shown here.
 */
public abstract class Hilt_SkuListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null before the first initContextWrapper call. getContext and both onAttach overloads
     * read it afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Lazily assigned under componentManagerLock. Volatile lets the unlocked null check see a
     * completed assignment.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean usesHiltContext = false;
    /**
     * Final, so every thread synchronizes on the same monitor for this instance.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Passes the fragment_sku_list layout resource id up to BaseFragment.
     */
    public Hilt_SkuListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_sku_list);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a new wrapper from the inflater and returns a clone bound to it,
        // leaving the superclass inflater untouched.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once. Later calls keep the first wrapper and the first usesHiltContext value, even
        // if super.getContext() changes.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two racing callers still create only one
                // FragmentComponentManager.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories as its fallback, and the
        // result is returned unchanged.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and usesHiltContext is false, for
        // example before the first attach. Otherwise it makes sure the wrapper exists and returns
        // it.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only when no wrapper exists yet or FragmentComponentManager.c of the wrapper is this same activity
        // instance. Attaching again to a different activity fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag flips before generatedComponent is called, so a second attach through either
        // overload does not repeat this block.
        if (!injected) {
            injected = true;
            SkuListFragment_GeneratedInjector fragmentInjector = (SkuListFragment_GeneratedInjector) generatedComponent();
            SkuListFragment skuListFragment = (SkuListFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Unlike the Activity overload, this one runs no same-activity check before reusing the
        // wrapper.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SkuListFragment_GeneratedInjector fragmentInjector = (SkuListFragment_GeneratedInjector) generatedComponent();
            SkuListFragment skuListFragment = (SkuListFragment) this;
            fragmentInjector.getClass();
        }
    }
}
