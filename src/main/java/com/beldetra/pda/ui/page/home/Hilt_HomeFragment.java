package com.beldetra.pda.ui.page.home;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import app.home.HomeFragmentInjector;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import za.e_2;

/**
 * Supplies a component created on first demand and a context wrapper tied to this fragment.
 */
public abstract class Hilt_HomeFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper fragmentContext;
    public volatile ComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_HomeFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_home);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.C(savedInstanceState);
        // The inflater returned by super.C is cloned so inflated views get the wrapper as context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created under the lock at most once; later calls skip locking.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final c1_2 d() {
        return e_2.d(this, super.d());
    }

    public final void ensureComponentContext() {
        if (fragmentContext == null) {
            fragmentContext = new ComponentContextWrapper(super.j(), this);
            // Depends on super.j() and is fixed from here on, since the wrapper is never rebuilt.
            hasParentContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Context j() {
        // Null only while neither a parent context nor the recorded flag is present.
        if (super.j() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return fragmentContext;
    }

    @Override
    public final void v(Activity activity) {
        T = true;
        ComponentContextWrapper wrapper = fragmentContext;
        f5_2.e(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Injection happens once per instance, whether v or w arrives first.
        if (!injected) {
            injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            // Throws ClassCastException unless this instance is a HomeFragment.
            HomeFragment fragment = (HomeFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            HomeFragmentInjector injector = (HomeFragmentInjector) generatedComponent();
            HomeFragment fragment = (HomeFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }
}
