/*
 * Hilt support for the seed detail info dialog. It lazily creates a per-fragment Dagger component,
 * wraps the host context with it, and routes getContext, the layout inflater and the default
 * ViewModel factory through that wrapper. Because the wrapper is built from the host context, it
 * only appears once the fragment is attached. Creation of the component manager is locked so that
 * concurrent first calls share one manager. The component's type is checked on the first attach
 * only.
 */
package com.beldetra.pda.ui.page.wave.dialog;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseDialogFragment;

import injectors.SeedDetailInfoDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_SeedDetailInfoDialog extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Component-aware wrapper around the host context. It is created once and kept, and getContext
     * may return it after detach when contextCreated is true.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile, so threads reading it without the lock see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Becomes true only when the wrapper is built while Hilt's FragmentGetContextFix reports the
     * fix disabled; in that case getContext keeps returning the wrapper after the host context is
     * gone.
     */
    public boolean contextCreated;
    public final Object componentManagerLock = new Object();
    /**
     * Keeps the component check to one run across both onAttach overloads, since the framework's
     * Context overload also calls the Activity overload.
     */
    public boolean injected = false;

    /**
     * Hands the dialog's layout resource to the base class.
     */
    public Hilt_SeedDetailInfoDialog() {
        super(com.jushuitan.JustErp.pda.R.layout.dialog_seed_detail_info);
        this.contextCreated = false;
    }

    /**
     * The returned inflater is a clone bound to a context wrapper, so inflated views see the
     * fragment's component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Two null checks: the first avoids locking after creation, and the second, under the lock,
     * stops a racing thread from creating a second manager.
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
     * Hilt's factory wraps the superclass default, so injected view models are created by Hilt and
     * others fall back to the original.
     */
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Runs its body only while no wrapper exists, so repeated calls are harmless.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Yields null when there is no host context and the flag is false; otherwise it builds the
     * wrapper if needed and returns it.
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
        // super is called here, so the framework's super-call check
        // still passes.
        super.onAttach(activity);
        // A non-null wrapper here means this fragment was attached before.
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching to an activity other than the one the existing wrapper belongs to fails this
        // check.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Checks the generated component's type and that it is not null.
            ((SeedDetailInfoDialogInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Mirrors the Activity overload without the same-activity check; the injected flag prevents a
     * second cast.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((SeedDetailInfoDialogInjector) generatedComponent()).getClass();
        }
    }
}
