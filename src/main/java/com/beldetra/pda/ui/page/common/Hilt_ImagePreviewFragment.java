package com.beldetra.pda.ui.page.common;

import components.ComponentProvider;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.c1_2;

import com.google.android.gms.internal.measurement.f5_2;
import com.beldetra.pda.ui.base.BaseDialogFragment;

import managers.ComponentManager;
import managers.ComponentContextWrapper;

import za.e_2;

import app.preview.ImagePreviewFragmentInjector;

/**
 * Creates one component per fragment and wraps the context returned by j() and C().
 */
public abstract class Hilt_ImagePreviewFragment extends BaseDialogFragment implements ComponentProvider {
    public ComponentContextWrapper fragmentContext;
    /**
     * Volatile so the double-checked read in generatedComponent sees a fully built manager.
     */
    public volatile ComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ImagePreviewFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_preview_image);
    }

    @Override
    public final LayoutInflater C(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.C(savedInstanceState);
        return layoutInflater.cloneInContext(new ComponentContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The lock is taken only while no manager exists, so at most one is ever created.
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
            // Recorded once, together with the wrapper; j() consults it on every later call.
            hasParentContext = f5_2.A(super.j());
        }
    }

    @Override
    public final Context j() {
        // Until a wrapper is built the flag is false, so a null parent context yields null.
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
        // Passes only when no wrapper exists yet or it resolves to this same activity.
        f5_2.e(wrapper == null || ComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ImagePreviewFragmentInjector injector = (ImagePreviewFragmentInjector) generatedComponent();
            ImagePreviewFragment fragment = (ImagePreviewFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }

    @Override
    public final void w(Context context) {
        super.w(context);
        ensureComponentContext();
        // Shared with v; whichever runs first injects, and the other skips.
        if (!injected) {
            injected = true;
            ImagePreviewFragmentInjector injector = (ImagePreviewFragmentInjector) generatedComponent();
            ImagePreviewFragment fragment = (ImagePreviewFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }
}
