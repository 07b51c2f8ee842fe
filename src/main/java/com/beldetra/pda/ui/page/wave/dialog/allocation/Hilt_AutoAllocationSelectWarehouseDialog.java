/*
 * Hilt support for the warehouse-selection auto-allocation dialog. A per-fragment Dagger component
 * is created on first demand and a context wrapper built from it. getContext, the layout inflater
 * and the default ViewModel factory all go through that wrapper. The wrapper depends on the host
 * context, so it exists only from attach onward. The manager is created under a lock for
 * thread-safe first use, and the component type is checked once when the fragment first attaches.
 */
package com.beldetra.pda.ui.page.wave.dialog.allocation;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseDialogFragment;

import allocationinjectors.AutoAllocationSelectWarehouseDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AutoAllocationSelectWarehouseDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Wrapper tying the host context to the fragment component. It is made once, and getContext
     * may keep returning it after detach when contextCreated is true.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile publication lets the unlocked read in generatedComponent see a complete manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Set true only if the wrapper was built while Hilt's FragmentGetContextFix flag reported the
     * fix disabled; it then makes getContext keep the wrapper instead of returning null after
     * detach.
     */
    public boolean contextCreated;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the one-time component check, because the framework's Context overload of onAttach
     * also invokes the Activity overload.
     */
    public boolean injected = false;

    /**
     * The base class receives and inflates this dialog's layout resource.
     */
    public Hilt_AutoAllocationSelectWarehouseDialog() {
        super(com.jushuitan.JustErp.pda.R.layout.dialog_auto_allocation_select_warehouse);
        this.contextCreated = false;
    }

    /**
     * Clones the inflater into the component context wrapper, so layouts inflated here see the
     * fragment's component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Lazy creation with double-checked locking: no lock once the manager exists, and a recheck
     * under the lock so only one manager is ever created.
     */
    @Override // hiltinternal.ComponentProvider
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    /**
     * Hilt's fragment factory wraps the superclass default, creating Hilt view models and
     * delegating the rest to the original.
     */
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Builds the wrapper and records the flag only on the first call that finds no wrapper.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Returns null only when the framework has no context and the flag is false; otherwise it
     * returns the (possibly just built) wrapper.
     */
    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        if (super.getContext() == null && !this.contextCreated) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        // super is called here, keeping the framework's
        // super-call check satisfied.
        super.onAttach(activity);
        // Non-null here only if an earlier attach already built the wrapper.
        ContextWrapper contextWrapper = this.componentContext;
        // Stops a fragment from being reattached to a different activity while keeping the old
        // wrapper.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Checks the generated component's type and that it is not null.
            ((AutoAllocationSelectWarehouseDialogInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Same as the Activity overload but without the same-activity check; the injected flag runs
     * the cast once.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AutoAllocationSelectWarehouseDialogInjector) generatedComponent()).getClass();
        }
    }
}
