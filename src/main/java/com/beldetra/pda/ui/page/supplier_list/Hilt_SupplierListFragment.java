/*
 * Connects a BaseFragment showing the fragment_supplier_list layout to Hilt. generatedComponent
 * builds the FragmentComponentManager lazily under a lock and reuses it. The fragment's context is
 * swapped for a wrapper created once, and views inflate through a cloned inflater with its own
 * wrapper. Each onAttach overload passes the context to the superclass, sets up the wrapper, and
 * performs the component lookup the first time only. ViewModel factories are obtained from Hilt's
 * default fragment factory.
 */
package com.beldetra.pda.ui.page.supplier_list;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import supplierlist.SupplierListFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Plain BaseFragment subclass, with no binding type parameter.
 */
public abstract class Hilt_SupplierListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Holds the wrapper built by initContextWrapper. It is null before the first attach or before
     * getContext finds a context.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean usesHiltContext = false;
    /**
     * A dedicated final monitor, so locking does not depend on the fragment object itself.
     */
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Forwards the fragment_supplier_list layout resource id to BaseFragment.
     */
    public Hilt_SupplierListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_supplier_list);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The wrapper is derived from the inflater, not from componentContext, so a new one is
        // made on every call.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and usesHiltContext is fixed from super.getContext() at
        // that moment.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Unlocked fast path. Once the manager is set, callers never enter the synchronized block
        // again.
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
        // The superclass factory becomes the fallback inside whatever factory
        // DefaultViewModelFactories returns.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null while nothing is attached and usesHiltContext is still false. In every
        // other case the wrapper is created if needed and returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Compares by identity: if a wrapper already exists, FragmentComponentManager.c of it must be this activity.
        // Otherwise the call fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Whichever onAttach overload runs first performs the lookup, and the other then skips it.
        if (!injected) {
            injected = true;
            SupplierListFragment_GeneratedInjector fragmentInjector = (SupplierListFragment_GeneratedInjector) generatedComponent();
            SupplierListFragment supplierListFragment = (SupplierListFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Superclass attach comes first so initContextWrapper reads the context just given. No
        // same-activity check is made in this overload.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SupplierListFragment_GeneratedInjector fragmentInjector = (SupplierListFragment_GeneratedInjector) generatedComponent();
            SupplierListFragment supplierListFragment = (SupplierListFragment) this;
            fragmentInjector.getClass();
        }
    }
}
