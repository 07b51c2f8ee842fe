package com.beldetra.pda.ui.page.galvivex;

import aa.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.DataBindingFragment;

import galvivex.GalviVexFragment_GeneratedInjector;

import z9.h_2;
import z9.i;

import za.e_2;

/**
 * T is passed straight to DataBindingFragment. All hooks are final, so subclasses cannot skip the
 * context wrapping or the injection guard.
 */
public abstract class Hilt_GalviVexFragment<T extends y_2>
        extends DataBindingFragment<T> implements b_2 {
    public i componentContext;
    public volatile h_2 componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_GalviVexFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_galvivex);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C(savedInstanceState);
        // The clone carries the wrapper i as its context, so inflated views see it while the
        // superclass inflater stays as it was.
        return inflater.cloneInContext(new i(inflater, this));
    }

    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new h_2(this);
                }
            }
        }
        return componentManager.b();
    }

    public final void initContextWrapper() {
        if (componentContext == null) {
            Context baseContext = super.j();
            componentContext = new i(baseContext, this);
            usesHiltContext = f5_2.A(super.j());
        }
    }

    @Override
    public final c1_2 d() {
        return e_2.d(
                this, super.d());
    }

    @Override
    public final Context j() {
        // With no base context yet, this returns null rather than a wrapper around null.
        if (super.j() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void v(Activity activity) {
        T = true;
        // An existing wrapper must resolve through h_2.c to this very activity. Otherwise
        // attaching fails with the message below.
        f5_2.e(
                componentContext == null
                        || h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Shared with w, so the injector step runs at most once per instance.
        if (!injected) {
            injected = true;
            GalviVexFragment_GeneratedInjector fragmentInjector = (GalviVexFragment_GeneratedInjector) b();
            GalviVexFragment galviVexFragment = (GalviVexFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            GalviVexFragment_GeneratedInjector fragmentInjector = (GalviVexFragment_GeneratedInjector) b();
            GalviVexFragment galviVexFragment = (GalviVexFragment) this;
            fragmentInjector.getClass();
        }
    }
}
