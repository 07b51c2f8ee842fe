/*
 * Hooks a data-binding fragment with a fixed layout into Hilt dependency injection. The
 * constructor only sets up a lock and two false flags. On attach, ensureComponentManager wraps the
 * host context, and then, once per instance, the fragment component is fetched through
 * generatedComponent. getContext and the layout inflater both hand out wrappers bound to this
 * fragment, and view-model creation goes through Hilt's fragment factory. The attach steps must
 * follow super.onAttach so that a base context exists when the wrapper is built.
 */
package com.beldetra.pda.ui.page.after_sale;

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

import aftersale.AfterSaleFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The runtime object must be an AfterSaleFragment, since both onAttach overloads cast this to it.
 */
public abstract class Hilt_AfterSaleFragment<T extends ViewDataBinding> extends DataBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Built once by ensureComponentManager; getContext returns it, and a repeat attach checks its
     * activity.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Volatile so the unlocked first read in generatedComponent sees a manager fully built under
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Stays false until ensureComponentManager reads FragmentGetContextFix; while it is false,
     * getContext returns null whenever the base context is null.
     */
    public boolean contextChecked;
    public final Object componentLock;
    /**
     * Set on the first attach so the component lookup runs at most once, even if both onAttach
     * overloads run.
     */
    public boolean injected;

    public Hilt_AfterSaleFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_after_sale);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this inflater see a wrapper bound to this fragment instead of the
        // bare inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The outer check skips locking once the manager exists; the inner one stops two threads
        // that both saw null from each building a manager.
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
        // Runs once per instance; later calls, even after detach, keep the first wrapper and the
        // first flag value.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base fragment's factory is passed along so Hilt's factory can wrap it rather than
        // replace it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, a null base context with a false flag gives null; after detach with the
        // flag true, the wrapper cached at attach is returned.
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
        // A null wrapper means first attach and passes; an existing wrapper must resolve to this
        // same activity, or checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after super.onAttach so super.getContext() already returns the host context to
        // wrap.
        this.ensureComponentManager();
        if (!this.injected) {
            // The flag is set before the lookup, so a lookup that throws is not retried on a later
            // attach.
            this.injected = true;
            AfterSaleFragmentComponent component = (AfterSaleFragmentComponent) this.generatedComponent();
            // Throws ClassCastException if this is not an AfterSaleFragment.
            AfterSaleFragment fragment = (AfterSaleFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same path as the Activity overload, but without the same-activity check.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AfterSaleFragmentComponent component = (AfterSaleFragmentComponent) this.generatedComponent();
            AfterSaleFragment fragment = (AfterSaleFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
