/*
 * Ties a plain base fragment with a fixed layout to Hilt dependency injection. The constructor
 * only creates a lock and clears two flags. When the fragment attaches, ensureComponentManager
 * wraps the host context, and then a single lookup of the fragment component runs through
 * generatedComponent. getContext and the layout inflater hand out wrappers bound to this fragment,
 * while view-model creation is routed through Hilt's fragment factory. Each attach step needs
 * super.onAttach to have run, so that the base context exists before the wrapper is made.
 */
package com.beldetra.pda.ui.page.allocation;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import app.allocation.AllocationInRegisterFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The runtime object must be an AllocationInRegisterFragment, because both onAttach overloads cast
 * this to it.
 */
public abstract class Hilt_AllocationInRegisterFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Built by ensureComponentManager on first use; getContext returns it, and a repeat attach
     * compares its activity with the new one.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Volatile so a thread reading it without the lock sees a manager that was fully constructed
     * under componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * False until ensureComponentManager reads FragmentGetContextFix; while it stays false, a null
     * base context makes getContext return null.
     */
    public boolean contextChecked;
    public final Object componentLock;
    /**
     * Marks that the component lookup already ran, so a second onAttach call skips it.
     */
    public boolean injected;

    public Hilt_AllocationInRegisterFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_allocation_in_register);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater get a context wrapper bound to this fragment rather
        // than the plain inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Only the first call builds anything; later calls, even after detach, reuse the first
        // wrapper and flag.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check avoids the lock after creation, and the
        // locked check keeps racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base fragment's factory goes in as the delegate that Hilt's fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // For example, before attach the base context is null and the flag false, so the result is
        // null; after detach with the flag true, the cached wrapper comes back.
        if (super.getContext() == null && !this.contextChecked) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.viewComponentManager;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.viewComponentManager;
        boolean sameActivity;
        // A first attach has no wrapper and passes; otherwise the wrapper's activity must be the
        // one given, or checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach so the wrapper is built around a non-null host context.
        this.ensureComponentManager();
        if (!this.injected) {
            // Set before the lookup, so a failing lookup is not repeated on a later attach.
            this.injected = true;
            AllocationInRegisterFragmentComponent component = (AllocationInRegisterFragmentComponent) this.generatedComponent();
            // Throws ClassCastException unless this is an AllocationInRegisterFragment.
            AllocationInRegisterFragment fragment = (AllocationInRegisterFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Follows the Activity overload's steps without the same-activity check.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AllocationInRegisterFragmentComponent component = (AllocationInRegisterFragmentComponent) this.generatedComponent();
            AllocationInRegisterFragment fragment = (AllocationInRegisterFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
