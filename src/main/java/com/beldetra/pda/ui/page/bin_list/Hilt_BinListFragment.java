/*
 * Connects a plain base fragment with a fixed layout to Hilt dependency injection. The constructor
 * creates a lock and sets two flags to false. Attaching builds a context wrapper in
 * ensureComponentManager and then, only once per instance, looks up the fragment component via
 * generatedComponent. getContext and the layout inflater both return wrappers tied to this
 * fragment, and view models come from Hilt's fragment factory. Attach work runs after
 * super.onAttach so that the base context is available for wrapping.
 */
package com.beldetra.pda.ui.page.bin_list;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import app.bin.BinListFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Both onAttach overloads cast this to BinListFragment, so only that subclass can be instantiated.
 */
public abstract class Hilt_BinListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by ensureComponentManager; getContext returns it, and a repeat attach checks
     * its activity.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Volatile so an unlocked reader in generatedComponent never sees a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * False until ensureComponentManager reads FragmentGetContextFix; while false, getContext
     * returns null once the base context is null.
     */
    public boolean contextChecked;
    public final Object componentLock;
    /**
     * Keeps the component lookup to a single run even if both onAttach overloads fire.
     */
    public boolean injected;

    public Hilt_BinListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_bin_list);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views receive a wrapper bound to this fragment instead of the inflater's own
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Only the first call does work; the wrapper and flag it sets survive detach.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The outer null check skips locking once the manager is set, and the inner one keeps two
        // racing threads from creating two managers.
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
        // Passes the base fragment's factory so Hilt's factory can wrap it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, a null base context and a false flag yield null; after detach with the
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
        // No wrapper yet means first attach and passes; an existing wrapper must map to this
        // activity, or checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so the host context being wrapped is not null.
        this.ensureComponentManager();
        if (!this.injected) {
            // Set before the lookup, so a lookup that throws is not retried later.
            this.injected = true;
            BinListFragmentComponent component = (BinListFragmentComponent) this.generatedComponent();
            // The cast throws ClassCastException if this is not a BinListFragment.
            BinListFragment fragment = (BinListFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same sequence as the Activity overload, minus the same-activity check.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            BinListFragmentComponent component = (BinListFragmentComponent) this.generatedComponent();
            BinListFragment fragment = (BinListFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
