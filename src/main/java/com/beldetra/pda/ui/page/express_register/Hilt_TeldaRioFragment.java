package com.beldetra.pda.ui.page.express_register;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import app.teldario.TeldaRioFragmentInjector;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import za.e_2;

/**
 * Base that gives the fragment one lazily built component and a context wrapper bound to it.
 */
public abstract class Hilt_TeldaRioFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper fragmentContext;
    /**
     * Volatile, because generatedComponent reads it outside the lock.
     */
    public volatile ComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_TeldaRioFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_express_register);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.C(savedInstanceState);
        // super.C runs first; its inflater is cloned so inflation uses the component wrapper.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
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
            // The wrapper is built once, around whatever super.j() returns at that moment.
            fragmentContext = new ComponentContextWrapper(super.j(), this);
            hasParentContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Context j() {
        // Once the flag is recorded true, the cached wrapper is returned even if super.j() is
        // null.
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
        // The message applies when an earlier wrapper resolves to a different activity than this
        // one.
        f5_2.e(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            TeldaRioFragmentInjector injector = (TeldaRioFragmentInjector) generatedComponent();
            TeldaRioFragment fragment = (TeldaRioFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        ensureComponentContext();
        // Whichever of v and w runs first injects; the flag makes the other skip.
        if (!injected) {
            injected = true;
            TeldaRioFragmentInjector injector = (TeldaRioFragmentInjector) generatedComponent();
            TeldaRioFragment fragment = (TeldaRioFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }
}
