/*
 * Gives a dialog fragment a component built on first use, and hands out a context wrapper tied to
 * that component instead of the plain host context. ensureComponentContext builds the wrapper once
 * from super.getContext(). getContext, the layout inflater and view model creation then all go
 * through the component. Both onAttach overloads ensure the wrapper, and on the first attach only
 * they fetch the component as ImagePreviewFragmentInjector.
 */
package com.beldetra.pda.ui.page.common;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.preview.ImagePreviewFragmentInjector;

/**
 * Creates one component per fragment and wraps the context returned by getContext() and onGetLayoutInflater().
 */
public abstract class Hilt_ImagePreviewFragment extends BaseDialogFragment implements GeneratedComponentManager<Object> {
    public ContextWrapper fragmentContext;
    /**
     * Volatile because generatedComponent reads it outside the lock, so a manager set by one
     * thread is seen by the others.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean hasParentContext = false;

    public final Object componentLock = new Object();

    /**
     * Keeps the component lookup in onAttach to once per instance, whichever overload runs first.
     */
    public boolean injected = false;

    public Hilt_ImagePreviewFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_preview_image);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper around the base inflater is built on each call, separate from
        // fragmentContext.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation: the outer test skips locking once a manager exists, and the
        // inner test stops two threads that both saw null from each creating one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        // Only the first call does any work, so the wrapper keeps the host context seen at that
        // moment.
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Recorded once, together with the wrapper; getContext() consults it on every later call.
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Example: before any attach, super.getContext() is null and the flag is still false, so
        // null is returned and no wrapper is built.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = fragmentContext;
        // On a first attach the wrapper is null and this passes; on a repeat attach the wrapper's
        // activity must match the one passed, or checkState throws IllegalStateException.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        if (!injected) {
            injected = true;
            ImagePreviewFragmentInjector injector = (ImagePreviewFragmentInjector) generatedComponent();
            ImagePreviewFragment fragment = (ImagePreviewFragment) this;
            // only checks that the component is not null
            injector.getClass();
        }
    }
}
