/*
 * Brings a data-binding fragment with a fixed layout under Hilt dependency injection. The
 * constructor only creates a lock and clears two flags. Attaching builds a context wrapper through
 * ensureComponentManager and then, once per instance, obtains the fragment component from
 * generatedComponent. getContext and the layout inflater both return wrappers tied to this
 * fragment, and Hilt's fragment factory handles view-model creation. The attach steps rely on
 * super.onAttach having run so the base context exists when it is wrapped.
 */
package com.beldetra.pda.ui.page.check_stock;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.DataBindingFragment;

import app.checkstock.CheckStockFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The runtime object must be a CheckStockFragment, because both onAttach overloads cast this to
 * it.
 */
public abstract class Hilt_CheckStockFragment<T extends ViewDataBinding> extends DataBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager; getContext returns it, and a repeat attach checks
     * which activity it belongs to.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Volatile so the unlocked read in generatedComponent sees a manager fully built under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * False until ensureComponentManager reads FragmentGetContextFix; while false, getContext
     * returns null when the base context is null.
     */
    public boolean contextChecked;
    public final Object componentLock;
    /**
     * Set on the first attach so the component lookup is not repeated by a second onAttach call.
     */
    public boolean injected;

    public Hilt_CheckStockFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_check_stock);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a wrapper bound to this fragment, not the bare
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the first check skips the lock once set, and the second keeps
        // racing threads from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        // Works only on the first call; the resulting wrapper and flag stay in place after detach.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Supplies the base fragment's factory for Hilt's factory to wrap.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, a null base context and a false flag return null; after detach with the
        // flag true, the cached wrapper is returned instead.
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
        // A missing wrapper means first attach and passes; an existing one must belong to this
        // activity, or checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Follows super.onAttach so the wrapped host context is not null.
        this.ensureComponentManager();
        if (!this.injected) {
            // Set ahead of the lookup, so a lookup that throws is not run again on a later attach.
            this.injected = true;
            CheckStockFragmentComponent component = (CheckStockFragmentComponent) this.generatedComponent();
            // Throws ClassCastException unless this is a CheckStockFragment.
            CheckStockFragment fragment = (CheckStockFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Mirrors the Activity overload but skips the same-activity check.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            CheckStockFragmentComponent component = (CheckStockFragmentComponent) this.generatedComponent();
            CheckStockFragment fragment = (CheckStockFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
