package com.beldetra.pda.ui.page.wave;

import aa.b_2;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.y_2;
import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.DataBindingFragment;

import wave.WavePickFragment_GeneratedInjector;

import z9.h_2;
import z9.i;

import za.e_2;

public abstract class Hilt_WavePickFragment<T extends y_2>
        extends DataBindingFragment<T> implements b_2 {
    public i componentContext;
    public volatile h_2 componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WavePickFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_wave_pick);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater inflater = super.C(savedInstanceState);
        // Inflated views get the wrapper i as their context through the clone.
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
        // Later calls reuse the first wrapper. usesHiltContext is read from super.j() only once,
        // here.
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
        // Null while there is no base context and usesHiltContext is unset.
        if (super.j() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void v(Activity activity) {
        T = true;
        // If a wrapper already exists, h_2.c of it must be this activity by identity. Otherwise
        // the call fails with the message below.
        f5_2.e(
                componentContext == null
                        || h_2.c(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before the casts and shared with w, so the step never repeats, even
        // after a failed cast.
        if (!injected) {
            injected = true;
            WavePickFragment_GeneratedInjector fragmentInjector = (WavePickFragment_GeneratedInjector) b();
            WavePickFragment wavePickFragment = (WavePickFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WavePickFragment_GeneratedInjector fragmentInjector = (WavePickFragment_GeneratedInjector) b();
            WavePickFragment wavePickFragment = (WavePickFragment) this;
            fragmentInjector.getClass();
        }
    }
}
