package com.beldetra.pda.ui.page.splash;

import aa.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import splash.SplashFragment_GeneratedInjector;

import z9.h_2;
import z9.i;

import za.e_2;

public abstract class Hilt_SplashFragment extends BaseFragment implements b_2 {
    public i componentContext;
    /**
     * Volatile so that a thread reading a non-null manager sees it fully constructed. It is only
     * written under componentManagerLock.
     */
    public volatile h_2 componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_SplashFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_splash);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C(savedInstanceState);
        // Views inflated through the clone get the wrapper i as their context. The superclass
        // inflater itself is left unchanged.
        return inflater.cloneInContext(new i(inflater, this));
    }

    public final void initContextWrapper() {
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
        // Returns null before a base context exists, unless an earlier wrapper build has set
        // usesHiltContext.
        if (super.j() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void v(Activity activity) {
        T = true;
        f5_2.e(
                componentContext == null
                        || h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            // Set before the casts, so a second attach never repeats the step, even if a cast
            // threw the first time.
            injected = true;
            SplashFragment_GeneratedInjector fragmentInjector = (SplashFragment_GeneratedInjector) b();
            SplashFragment splashFragment = (SplashFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        // super.w runs first, so initContextWrapper reads super.j() only after the superclass has
        // been given the new context.
        super.w(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            SplashFragment_GeneratedInjector fragmentInjector = (SplashFragment_GeneratedInjector) b();
            SplashFragment splashFragment = (SplashFragment) this;
            fragmentInjector.getClass();
        }
    }
}
