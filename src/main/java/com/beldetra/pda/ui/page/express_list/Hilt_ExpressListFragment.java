package com.beldetra.pda.ui.page.express_list;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import za.e_2;

import app.express.ExpressListFragmentInjector;

/**
 * Sets up one component per fragment and wraps the context handed out by j() and C().
 */
public abstract class Hilt_ExpressListFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper fragmentContext;
    public volatile ComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ExpressListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_express_list);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.C(savedInstanceState);
        // Views inflated through this clone see the component wrapper as their context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final c1_2 d() {
        return e_2.d(this, super.d());
    }

    public final void ensureComponentContext() {
        if (fragmentContext == null) {
            fragmentContext = new ComponentContextWrapper(super.j(), this);
            // Set only when the wrapper is first built; later calls keep the first result.
            hasParentContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Context j() {
        // With no parent context and no recorded flag, no wrapper is built and null is returned.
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
        // The wrapper from an earlier attach must resolve to the same activity as this one.
        f5_2.e(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        // Shared with w, so injection runs at most once.
        if (!injected) {
            injected = true;
            ExpressListFragmentInjector injector = (ExpressListFragmentInjector) generatedComponent();
            ExpressListFragment fragment = (ExpressListFragment) this;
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
            ExpressListFragmentInjector injector = (ExpressListFragmentInjector) generatedComponent();
            ExpressListFragment fragment = (ExpressListFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking over a volatile field; only the first caller constructs the
        // manager.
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
