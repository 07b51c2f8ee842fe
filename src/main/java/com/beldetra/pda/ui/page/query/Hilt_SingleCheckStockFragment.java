/*
 * Base class for SingleCheckStockFragment that sets up Hilt injection. It wraps the host context
 * and the layout inflater so lookups made through them see the fragment's component. It creates
 * the component manager lazily under a lock and injects the concrete fragment once, on the first
 * onAttach of either overload. The constructor passes the fragment_single_check_stock layout to
 * BaseFragment.
 */
package com.beldetra.pda.ui.page.query;

import a9.SingleCheckStockFragment_GeneratedInjector;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.internal.measurement.e5_2;
import com.beldetra.pda.ui.base.BaseFragment;
import com.jushuitan.JustErp.pda.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

@SuppressWarnings("CPD-START")
public abstract class Hilt_SingleCheckStockFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once by injectIfNeeded and then reused; it is null until the fragment first has a
     * host context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Stays false until injectIfNeeded reads the setting from the host context.
     */
    public boolean disableGetContextFix = false;

    /**
     * volatile so the double-checked locking in generatedComponent gives other threads a fully
     * built manager.
     */
    public volatile FragmentComponentManager generatedComponentManager;

    public final Object componentLock = new Object();

    /**
     * Shared by both onAttach overloads, so injection runs only once even if both are called.
     */
    public boolean injected = false;

    public Hilt_SingleCheckStockFragment() {
        super(R.layout.fragment_single_check_stock);
    }

    @Override
    @Nullable
    public final Context getContext() {
        // While there is no host context and the flag is still false, this returns null instead of
        // building a wrapper around a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        injectIfNeeded();
        return componentContext;
    }

    public final void injectIfNeeded() {
        if (componentContext == null) {
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @NonNull
    @Override
    public final LayoutInflater onGetLayoutInflater(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone uses a wrapped context, so views inflated for this fragment can reach the
        // fragment's component.
        return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        if (generatedComponentManager == null) {
            // Double-checked locking: the outer check keeps later calls lock-free, and the inner
            // check stops two threads from each creating a manager.
            synchronized (this.componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    @NonNull
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return e5_2.B(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(@NonNull Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, it must belong to this same activity; reattaching to a
        // different activity fails here.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNeeded();
        // The flag is set before injecting, so a second onAttach does not inject again.
        if (!injected) {
            injected = true;
            ((SingleCheckStockFragment_GeneratedInjector) generatedComponent()).injectSingleCheckStockFragment((SingleCheckStockFragment) this);
        }
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        injectIfNeeded();
        if (!injected) {
            injected = true;
            ((SingleCheckStockFragment_GeneratedInjector) generatedComponent()).injectSingleCheckStockFragment((SingleCheckStockFragment) this);
        }
    }
}
