package com.beldetra.pda.ui.page.allocation;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import app.allocation.AllocationInRegisterFragmentComponent;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import viewmodels.DefaultViewModelFactories;

/**
 * Keeps one component and one context wrapper per fragment; injection runs once, from whichever
 * attach path comes first.
 */
public abstract class Hilt_AllocationInRegisterFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper viewComponentManager;
    public volatile ComponentManager componentManager;
    public boolean contextChecked;
    public final Object componentLock;
    public boolean injected;

    public Hilt_AllocationInRegisterFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_allocation_in_register);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Inflation goes through a wrapper around this fragment, a fresh one on every call.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new ComponentContextWrapper(super.j(), this);
            // Read from the same superclass context the wrapper was built on, and only on that
            // first build.
            this.contextChecked = f5_2.A(super.j());
        }

    }

    @Override
    public final Object generatedComponent() {
        // The volatile field plus the recheck under componentLock ensure a single manager even
        // with concurrent callers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    @Override
    public final c1_2 d() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final Context j() {
        // Null only when the superclass context is null and contextChecked is false; otherwise the
        // wrapper is built if needed and returned.
        if (super.j() == null && !this.contextChecked) {
            return null;
        } else {
            this.ensureComponentManager();
            return this.viewComponentManager;
        }
    }

    @Override
    public final void v(Activity activity) {
        T = true;
        ComponentContextWrapper wrapper = this.viewComponentManager;
        boolean sameActivity;
        // Passes when no wrapper exists yet, or when the wrapper resolves to this same activity.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        f5_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            AllocationInRegisterFragmentComponent component = (AllocationInRegisterFragmentComponent) this.generatedComponent();
            AllocationInRegisterFragment fragment = (AllocationInRegisterFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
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
