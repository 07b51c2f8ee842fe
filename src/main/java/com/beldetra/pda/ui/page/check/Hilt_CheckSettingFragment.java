/*
 * Wires a plain base fragment with a fixed layout into Hilt dependency injection. The constructor
 * only prepares a lock and two false flags. When attached, ensureComponentManager wraps the host
 * context, and then a single component lookup goes through generatedComponent. getContext and the
 * layout inflater hand out wrappers tied to this fragment, and view models are built through
 * Hilt's fragment factory. The attach logic must follow super.onAttach so the base context can be
 * wrapped.
 */
package com.beldetra.pda.ui.page.check;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import app.check.CheckSettingFragmentComponent;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Both onAttach overloads cast this to CheckSettingFragment, so the runtime object must be that
 * subclass.
 */
public abstract class Hilt_CheckSettingFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Made once by ensureComponentManager; getContext returns it, and a repeat attach compares its
     * activity.
     */
    public ContextWrapper viewComponentManager;
    /**
     * Volatile so readers outside componentLock see a manager that is fully built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * False until ensureComponentManager reads FragmentGetContextFix; while false, getContext
     * yields null when the base context is null.
     */
    public boolean contextChecked;
    public final Object componentLock;
    /**
     * Limits the component lookup to one run even when both onAttach overloads are called.
     */
    public boolean injected;

    public Hilt_CheckSettingFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_check_setting);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a wrapper tied to this fragment rather than the inflater's plain
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        // Only the first call creates the wrapper and sets the flag; both persist past detach.
        if (this.viewComponentManager == null) {
            this.viewComponentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextChecked = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The unlocked check avoids the lock after creation; the locked recheck prevents two
        // threads from each building a manager.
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
        // The base fragment's factory is handed to Hilt's factory, which wraps it.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Before attach, null base context plus a false flag gives null; after detach with the
        // flag true, the wrapper from attach is returned.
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
        // With no wrapper this is a first attach and passes; otherwise the wrapper's activity must
        // match, or checkState throws.
        if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach, so the host context it wraps already exists.
        this.ensureComponentManager();
        if (!this.injected) {
            // Set before the lookup, so an exception there is not retried on a later attach.
            this.injected = true;
            CheckSettingFragmentComponent component = (CheckSettingFragmentComponent) this.generatedComponent();
            // Throws ClassCastException if this is not a CheckSettingFragment.
            CheckSettingFragment fragment = (CheckSettingFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Same steps as the Activity overload except the same-activity check.
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            CheckSettingFragmentComponent component = (CheckSettingFragmentComponent) this.generatedComponent();
            CheckSettingFragment fragment = (CheckSettingFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
