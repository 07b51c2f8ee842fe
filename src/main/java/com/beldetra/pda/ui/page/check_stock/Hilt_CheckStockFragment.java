package com.beldetra.pda.ui.page.check_stock;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.DataBindingFragment;

import app.checkstock.CheckStockFragmentComponent;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import viewmodels.DefaultViewModelFactories;

/**
 * Base for CheckStockFragment: lazily builds its component and context wrapper, and injects once
 * over both attach paths.
 */
public abstract class Hilt_CheckStockFragment<T extends y_2> extends DataBindingFragment<T> implements ComponentProvider {
    public ComponentContextWrapper viewComponentManager;
    public volatile ComponentManager componentManager;
    public boolean contextChecked;
    public final Object componentLock;
    public boolean injected;

    public Hilt_CheckStockFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_check_stock);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Every inflater handed out is a clone around a fresh wrapper for this fragment.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile read avoids locking once the field is set; the second check under the lock
        // keeps the manager single.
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
            // Taken from the superclass context at the moment the wrapper is first built, and
            // never recomputed.
            this.contextChecked = f5_2.A(super.j());
        }

    }

    @Override
    public final c1_2 d() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.d());
    }

    @Override
    public final Context j() {
        // Null only if the superclass context is null and no true contextChecked was recorded.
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
        // The first attach has no wrapper and always passes; later ones must resolve to the same
        // activity.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        f5_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            this.injected = true;
            CheckStockFragmentComponent component = (CheckStockFragmentComponent) this.generatedComponent();
            // Throws unless this instance is a CheckStockFragment.
            CheckStockFragment fragment = (CheckStockFragment) this;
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
            CheckStockFragmentComponent component = (CheckStockFragmentComponent) this.generatedComponent();
            CheckStockFragment fragment = (CheckStockFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
