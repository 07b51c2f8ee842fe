package com.beldetra.pda.ui.page.bin_list;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import app.bin.BinListFragmentComponent;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import viewmodels.DefaultViewModelFactories;

/**
 * Base for BinListFragment; the subclass cast in both attach paths throws for any other subclass.
 */
public abstract class Hilt_BinListFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper viewComponentManager;
    public volatile ComponentManager componentManager;
    public boolean contextChecked;
    public final Object componentLock;
    public boolean injected;

    public Hilt_BinListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_bin_list);
        this.componentLock = new Object();
        this.contextChecked = false;
        this.injected = false;
    }

    @Override
    public final LayoutInflater C(Bundle bundle) {
        LayoutInflater inflater = super.C(bundle);
        // Views inflated through the clone get a new wrapper around this fragment as their
        // context.
        return inflater.cloneInContext(new ComponentContextWrapper(inflater, this));
    }

    public final void ensureComponentManager() {
        if (this.viewComponentManager == null) {
            this.viewComponentManager = new ComponentContextWrapper(super.j(), this);
            // Calls the superclass context again, so the check reflects it at the moment the
            // wrapper is first made.
            this.contextChecked = f5_2.A(super.j());
        }

    }

    @Override
    public final Object generatedComponent() {
        // Checked twice so the lock is taken only while the manager is still missing; volatile
        // makes the built manager visible to other threads.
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
        // The mismatch is checked against the wrapper's activity, so it applies only after a
        // wrapper was built.
        if (wrapper != null && ComponentManager.findActivity(wrapper) != activity) {
            sameActivity = false;
        } else {
            sameActivity = true;
        }

        f5_2.e(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        if (!this.injected) {
            // Set before the cast and the component fetch; if either throws, neither attach path
            // tries again.
            this.injected = true;
            BinListFragmentComponent component = (BinListFragmentComponent) this.generatedComponent();
            BinListFragment fragment = (BinListFragment) this;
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
            BinListFragmentComponent component = (BinListFragmentComponent) this.generatedComponent();
            BinListFragment fragment = (BinListFragment) this;
            // null check on the component
            component.getClass();
        }
    }
}
