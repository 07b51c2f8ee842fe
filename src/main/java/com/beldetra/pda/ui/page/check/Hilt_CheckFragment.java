package com.beldetra.pda.ui.page.check;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.DataBindingFragment;

import app.check.CheckFragmentComponent;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import viewmodels.DefaultViewModelFactories;

/**
 * Shared by both attach paths: the injected flag lets only the first one fetch the component.
 */
public abstract class Hilt_CheckFragment<T extends y_2> extends DataBindingFragment<T> implements ComponentProvider {
    public ComponentContextWrapper viewComponentManager;
    public volatile ComponentManager componentManager;
    public boolean contextChecked;
    public final Object componentLock;
    public boolean injected;

    public Hilt_CheckFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_check);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Each inflater is a clone holding a new wrapper around this fragment, not the superclass
        // inflater itself.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lock-free fast path once the volatile field is set; the inner recheck stops two threads
        // from both creating a manager.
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
        // Returns null only while the superclass context is null and contextChecked is still
        // false.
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
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        f5_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            // The flag goes up before the component is fetched, so injection is never retried
            // after a failure.
            this.injected = true;
            CheckFragmentComponent component = (CheckFragmentComponent) this.generatedComponent();
            CheckFragment fragment = (CheckFragment) this;
            // null check on the component
            component.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        // The superclass runs first, so the wrapper is built on whatever context the superclass
        // holds afterwards.
        super.w(context);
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
