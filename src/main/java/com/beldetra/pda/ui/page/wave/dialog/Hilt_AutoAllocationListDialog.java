/*
 * Hilt support for the auto-allocation list bottom sheet. It builds a per-fragment Dagger
 * component lazily and wraps the host context with it, so getContext, layout inflation and the
 * default ViewModel factory all resolve through that component. The wrapper can only be made once
 * a host context exists, which is from attach onward. The component manager is guarded by a lock
 * so that concurrent first calls create a single one. The component's type is checked once, on the
 * first attach.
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
import com.beldetra.pda.ui.base.BaseBottomSheetDialogFragment;

import injectors.AutoAllocationListDialogInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_AutoAllocationListDialog extends BaseBottomSheetDialogFragment implements GeneratedComponentManager<Object> {
    /**
     * Host context wrapped with the component. It is built once and then reused, including by
     * getContext after detach when contextCreated is true.
     */
    public ContextWrapper componentContext;
    /**
     * Marked volatile so a manager published inside the lock is seen fully by threads that take
     * the unlocked fast path.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * True only after the wrapper was built and Hilt's FragmentGetContextFix reported the fix as
     * disabled; getContext then keeps returning the cached wrapper instead of null.
     */
    public boolean contextCreated;
    public final Object componentManagerLock = new Object();
    /**
     * Set on the first attach so the component check runs once, even though the framework's
     * Context overload of onAttach also calls the Activity overload.
     */
    public boolean injected = false;

    /**
     * The layout resource is passed to the base class, which inflates it.
     */
    public Hilt_AutoAllocationListDialog() {
        super(com.jushuitan.JustErp.pda.R.layout.layout_simple_list_bottom_sheet);
        this.contextCreated = false;
    }

    /**
     * Clones the framework inflater into a component-aware context, so views inflated for this
     * dialog resolve their context through the fragment's component.
     */
    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /**
     * Double-checked locking: the outer null test skips the lock once a manager exists, and the
     * inner test stops two threads that both saw null from each creating one.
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
     * Wraps the superclass's default factory with Hilt's, so view models are built through Hilt
     * with the original factory as fallback.
     */
    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Only the first call that finds no wrapper builds it and records the flag; later calls do
     * nothing.
     */
    public final void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before attach, or after detach while the flag is false, this returns null as the framework
     * would; otherwise it returns the cached wrapper.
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
        // Calling super here means the framework's check that the
        // super method ran still passes.
        super.onAttach(activity);
        // Read before init: a non-null value means an earlier attach already built a wrapper.
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to a different activity fails here instead of keeping a wrapper tied to the
        // old activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            // Checks the generated component's type and that it is not null.
            ((AutoAllocationListDialogInjector) generatedComponent()).getClass();
        }
    }

    /**
     * Same steps as the Activity overload minus the activity check; the injected flag keeps the
     * cast to a single run.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!this.injected) {
            this.injected = true;
            ((AutoAllocationListDialogInjector) generatedComponent()).getClass();
        }
    }
}
