package com.beldetra.pda.ui.page.check;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import app.check.CheckSettingFragmentComponent;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import viewmodels.DefaultViewModelFactories;

/**
 * One component and one wrapper per instance; injected guards against a second injection from the
 * other attach path.
 */
public abstract class Hilt_CheckSettingFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper viewComponentManager;
    public volatile ComponentManager componentManager;
    public boolean contextChecked;
    public final Object componentLock;
    public boolean injected;

    public Hilt_CheckSettingFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_check_setting);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // A new wrapper is made on each call; views inflated through it get it as their context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new ComponentContextWrapper(super.j(), this);
            // Evaluated once per wrapper, from the superclass context at build time.
            this.contextChecked = f5_2.A(super.j());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Double-checked under componentLock; the volatile field makes the finished manager
        // visible to threads that skip the lock.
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
        // A true contextChecked keeps the wrapper being returned even after the superclass context
        // becomes null.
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
        // Only a wrapper already tied to a different activity makes this false.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        f5_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            // Set ahead of the fetch, so a throw there leaves injection marked as done.
            this.injected = true;
            CheckSettingFragmentComponent component = (CheckSettingFragmentComponent) this.generatedComponent();
            CheckSettingFragment fragment = (CheckSettingFragment) this;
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
            CheckSettingFragmentComponent component = (CheckSettingFragmentComponent) this.generatedComponent();
            CheckSettingFragment fragment = (CheckSettingFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
