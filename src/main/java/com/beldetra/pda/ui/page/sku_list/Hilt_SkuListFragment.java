package com.beldetra.pda.ui.page.sku_list;

import aa.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import skulist.SkuListFragment_GeneratedInjector;

import z9.h_2;
import z9.i;

import za.e_2;

public abstract class Hilt_SkuListFragment extends BaseFragment implements b_2 {
    public i componentContext;
    public volatile h_2 componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SkuListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_sku_list);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C(savedInstanceState);
        return inflater.cloneInContext(new i(inflater, this));
    }

    public final void initContextWrapper() {
        // Built once. Later calls keep the first wrapper and the first usesHiltContext value, even
        // if super.j() changes.
        if (componentContext == null) {
            Context baseContext = super.j();
            componentContext = new i(baseContext, this);
            usesHiltContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Checked again under the lock so that two racing callers still create only one
                // h_2.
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
        // Passes only when no wrapper exists yet or h_2.c of the wrapper is this same activity
        // instance. Attaching again to a different activity fails with the message below.
        f5_2.e(
                componentContext == null
                        || h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is shared with w, so whichever attach path runs first does the injector step
        // once and the other skips it.
        if (!injected) {
            injected = true;
            SkuListFragment_GeneratedInjector fragmentInjector = (SkuListFragment_GeneratedInjector) b();
            SkuListFragment skuListFragment = (SkuListFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SkuListFragment_GeneratedInjector fragmentInjector = (SkuListFragment_GeneratedInjector) b();
            SkuListFragment skuListFragment = (SkuListFragment) this;
            fragmentInjector.getClass();
        }
    }
}
