package com.beldetra.pda.ui.page.after_sale;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.DataBindingFragment;

import aftersale.AfterSaleFragmentComponent;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import viewmodels.DefaultViewModelFactories;

/**
 * Injects at most once across both attach paths, and hands out a context wrapper tied to this
 * fragment.
 */
public abstract class Hilt_AfterSaleFragment<T extends y_2> extends DataBindingFragment<T> implements ComponentProvider {
    public ComponentContextWrapper viewComponentManager;
    public volatile ComponentManager componentManager;
    public boolean contextChecked;
    public final Object componentLock;
    public boolean injected;

    public Hilt_AfterSaleFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_after_sale);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // A new wrapper is made on every call, so views inflated through the clone get a wrapper
        // around this fragment as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Volatile double-check: only one manager is ever created, and readers that skip the lock
        // see it fully built.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ComponentManager(this);
                }
            }
        }

        return this.componentManager.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new ComponentContextWrapper(super.j(), this);
            this.contextChecked = f5_2.A(super.j());
        }

    }

    @Override
    public final c1_2 d() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final Context j() {
        // Once contextChecked is true, the wrapper is returned even if the superclass context is
        // null.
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
        // No wrapper yet counts as the same activity; only re-attaching under another activity
        // fails.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        f5_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            // Set first, so a failure fetching the component is not retried and the other attach
            // path skips injection.
            this.injected = true;
            AfterSaleFragmentComponent component = (AfterSaleFragmentComponent) this.generatedComponent();
            AfterSaleFragment fragment = (AfterSaleFragment) this;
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
            AfterSaleFragmentComponent component = (AfterSaleFragmentComponent) this.generatedComponent();
            AfterSaleFragment fragment = (AfterSaleFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
