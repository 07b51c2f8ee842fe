package com.beldetra.pda.ui.page.supplier_list;

import aa.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import supplierlist.SupplierListFragment_GeneratedInjector;

import z9.h_2;
import z9.i;

import za.e_2;

public abstract class Hilt_SupplierListFragment extends BaseFragment implements b_2 {
    public i componentContext;
    public volatile h_2 componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SupplierListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_supplier_list);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C(savedInstanceState);
        return inflater.cloneInContext(new i(inflater, this));
    }

    public final void initContextWrapper() {
        // Only the first call builds the wrapper, and usesHiltContext is fixed from super.j() at
        // that moment.
        if (componentContext == null) {
            Context baseContext = super.j();
            componentContext = new i(baseContext, this);
            usesHiltContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Object b() {
        // The unlocked read skips the lock once the manager exists. The locked re-check keeps
        // racing threads from building two.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public final c1_2 d() {
        return e_2.d(
                this, super.d());
    }

    @Override
    public final Context j() {
        if (super.j() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void v(Activity activity) {
        T = true;
        // Compares by identity: if a wrapper already exists, h_2.c of it must be this activity.
        // Otherwise the call fails with the message below.
        f5_2.e(
                componentContext == null
                        || h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Guarded by the same flag as w, so the injector step runs once per instance no matter
        // which attach path comes first.
        if (!injected) {
            injected = true;
            SupplierListFragment_GeneratedInjector fragmentInjector = (SupplierListFragment_GeneratedInjector) b();
            SupplierListFragment supplierListFragment = (SupplierListFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SupplierListFragment_GeneratedInjector fragmentInjector = (SupplierListFragment_GeneratedInjector) b();
            SupplierListFragment supplierListFragment = (SupplierListFragment) this;
            fragmentInjector.getClass();
        }
    }
}
