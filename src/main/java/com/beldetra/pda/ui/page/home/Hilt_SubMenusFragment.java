package com.beldetra.pda.ui.page.home;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseFragment;

import app.home.SubMenusFragmentInjector;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import za.e_2;

/**
 * Gives the fragment a lazily created component and wraps the contexts it hands out.
 */
public abstract class Hilt_SubMenusFragment extends BaseFragment implements ComponentProvider {
    public ComponentContextWrapper fragmentContext;
    /**
     * Volatile so a thread that sees it non-null also sees the constructed manager.
     */
    public volatile ComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SubMenusFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_menus);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.C(savedInstanceState);
        // Inflation through the clone resolves against the component wrapper instead of the plain
        // context.
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final c1_2 d() { return e_2.d(this, super.d());
    }

    public final void ensureComponentContext() {
        if (fragmentContext == null) {
            // Built at most once; fragmentContext stays the first wrapper for the fragment's life.
            fragmentContext = new ComponentContextWrapper(super.j(), this);
            hasParentContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Context j() {
        // Returns null without building a wrapper when super.j() is null and no flag was recorded.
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
        // An earlier wrapper must point at the same activity passed in here.
        f5_2.e(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SubMenusFragmentInjector injector = (SubMenusFragmentInjector) generatedComponent();
            SubMenusFragment fragment = (SubMenusFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        // Runs after super.w, then injects only if v did not already.
        ensureComponentContext();
        if (!injected) {
            injected = true;
            SubMenusFragmentInjector injector = (SubMenusFragmentInjector) generatedComponent();
            SubMenusFragment fragment = (SubMenusFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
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
}
