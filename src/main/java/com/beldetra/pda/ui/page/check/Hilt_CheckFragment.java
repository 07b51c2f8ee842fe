/*
 * Joins a data-binding fragment with a fixed layout to Hilt dependency injection. The constructor
 * only makes a lock and two false flags. On attach, ensureComponentManager builds a wrapper over
 * the host context, and then the fragment component is fetched through generatedComponent just
 * once per instance. getContext and the layout inflater supply wrappers bound to this fragment,
 * and view-model creation is routed through Hilt's fragment factory. Everything in onAttach
 * depends on super.onAttach running first so a base context is present.
 */
package com.beldetra.pda.ui.page.check;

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

import app.check.CheckFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * The runtime object has to be a CheckFragment, as both onAttach overloads cast this to it.
 */
public abstract class Hilt_CheckFragment<T extends ViewDataBinding> extends DataBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set once by ensureComponentManager; getContext hands it out, and a repeat attach checks its
     * activity.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Volatile so the lock-free read in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * False until ensureComponentManager reads FragmentGetContextFix; while false, a null base
     * context makes getContext return null.
     */
    public boolean contextChecked;
    public final Object componentLock;
    /**
     * Ensures the component lookup happens once, however many times onAttach runs.
     */
    public boolean injected;

    public Hilt_CheckFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_check);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Views inflated here get a context wrapper bound to this fragment instead of the raw
        // inflater context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: once the manager exists the lock is skipped, and the second
        // check stops two threads from each creating one.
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
        // Does work on the first call only; the wrapper and flag it sets are kept after detach.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the base fragment's factory given here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, null base context and false flag return null; after detach with
        // the flag true, the cached wrapper is returned.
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
        // A first attach has no wrapper and passes; a later one must resolve to the same activity,
        // or checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Comes after super.onAttach so the wrapper is made around a non-null host context.
        this.ensureComponentManager();
        if (!this.injected) {
            // Set before the lookup, so a failed lookup is not attempted again.
            this.injected = true;
            CheckFragmentComponent component = (CheckFragmentComponent) this.generatedComponent();
            // Throws ClassCastException unless this is a CheckFragment.
            CheckFragment fragment = (CheckFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Repeats the Activity overload's steps without the same-activity check.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            CheckFragmentComponent component = (CheckFragmentComponent) this.generatedComponent();
            CheckFragment fragment = (CheckFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
