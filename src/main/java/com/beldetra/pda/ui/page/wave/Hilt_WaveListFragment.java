package com.beldetra.pda.ui.page.wave;

import aa.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import wave.WaveListFragment_GeneratedInjector;

import z9.h_2;
import z9.i;

import za.e_2;

public abstract class Hilt_WaveListFragment extends BaseFragment implements b_2 {
    public i componentContext;
    public volatile h_2 componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WaveListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_wave_list);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C(savedInstanceState);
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
                // Re-checked inside the lock so that concurrent first calls create a single h_2.
                // Volatile makes the published instance visible to other threads.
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
        // Passes only if no wrapper exists yet or h_2.c of it is the same activity object. A
        // fragment reattached to another activity fails here.
        f5_2.e(
                componentContext == null
                        || h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Either attach path may run first. The shared flag makes the injector step happen only
        // once.
        if (!injected) {
            injected = true;
            WaveListFragment_GeneratedInjector fragmentInjector = (WaveListFragment_GeneratedInjector) b();
            WaveListFragment waveListFragment = (WaveListFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        // Superclass first, then the wrapper, so initContextWrapper sees super.j() after the
        // superclass has been given the context.
        super.w(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WaveListFragment_GeneratedInjector fragmentInjector = (WaveListFragment_GeneratedInjector) b();
            WaveListFragment waveListFragment = (WaveListFragment) this;
            fragmentInjector.getClass();
        }
    }
}
