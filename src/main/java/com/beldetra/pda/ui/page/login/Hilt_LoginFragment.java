package com.beldetra.pda.ui.page.login;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import app.login.LoginFragmentInjector;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import za.e_2;

/**
 * Lazily creates one component per fragment and a context wrapper bound to it.
 */
public abstract class Hilt_LoginFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper fragmentContext;
    public volatile ComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_LoginFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_login);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.C(savedInstanceState);
        // Returns a clone of super.C's inflater whose context is the component wrapper.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final c1_2 d() {
        return e_2.d(this, super.d());
    }

    public final void ensureComponentContext() {
        if (fragmentContext == null) {
            fragmentContext = new ComponentContextWrapper(super.j(), this);
            // Evaluated once with the wrapper; j() keeps using this value afterwards.
            hasParentContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Context j() {
        // A null parent context gives null only if no wrapper flag was ever set.
        if (super.j() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return fragmentContext;
    }

    @Override
    public final void v(Activity activity) {
        T = true;
        ComponentContextWrapper wrapper = this.fragmentContext;
        // The wrapper from an earlier attach must resolve to this same activity.
        f5_2.e(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Set before fetching the component, so v and w together inject once.
        if (!injected) {
            injected = true;
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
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
            LoginFragmentInjector injector = (LoginFragmentInjector) generatedComponent();
            LoginFragment fragment = (LoginFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Only the first caller to find it null under the lock builds the manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
