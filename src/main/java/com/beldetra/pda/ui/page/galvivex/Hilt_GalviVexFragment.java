/*
 * Supplies the Hilt injection plumbing beneath a data-binding fragment that uses the
 * fragment_galvivex layout. generatedComponent creates a FragmentComponentManager lazily and
 * shares it. A context wrapper is built once and handed out by getContext, while inflated views
 * get a fresh wrapper through a cloned inflater. Either onAttach overload runs the superclass
 * attach first, then builds the wrapper, then fetches the component once, guarded by the injected
 * flag. ViewModel lookups go through Hilt's default factory, which wraps the superclass one.
 */
package com.beldetra.pda.ui.page.galvivex;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.DataBindingFragment;

import galvivex.GalviVexFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * T is passed straight through to DataBindingFragment, and nothing in this class touches the
 * binding itself.
 */
public abstract class Hilt_GalviVexFragment<T extends ViewDataBinding>
        extends DataBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Null until initContextWrapper first runs. After that nothing in this class replaces it, so
     * getContext keeps returning the same wrapper.
     */
    public ContextWrapper componentContext;
    /**
     * Created at most once by generatedComponent. It is volatile so a thread that skips the lock
     * still sees a fully published reference.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the component is fetched and never reset here, so the injection block
     * runs once per instance even if both onAttach overloads fire.
     */
    public boolean injected = false;

    /**
     * Hands the fragment_galvivex layout resource id to the superclass constructor.
     */
    public Hilt_GalviVexFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_galvivex);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries the wrapper as its context, so inflated views see it while the
        // superclass inflater stays as it was.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Fast path without locking once the manager exists. The inner check under
        // componentManagerLock stops two first callers from each creating one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        // Both fields are set in the same step: the wrapper around super.getContext() and the
        // usesHiltContext flag read from that same context.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Delegates on each call. The superclass factory goes to DefaultViewModelFactories, and
        // the factory it returns serves this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, usesHiltContext is still false and the superclass context is
        // null, so null comes back. Once the flag is true, a null superclass context no longer
        // short-circuits and the existing wrapper is returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // An existing wrapper must resolve through FragmentComponentManager.c to this very activity. Otherwise
        // attaching fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Shared with the other onAttach overload: whichever runs first does the work, and later
        // attaches skip past it.
        if (!injected) {
            injected = true;
            GalviVexFragment_GeneratedInjector fragmentInjector = (GalviVexFragment_GeneratedInjector) generatedComponent();
            GalviVexFragment galviVexFragment = (GalviVexFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // This overload makes no same-activity check, and a wrapper from an earlier attach is kept
        // as it is.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            GalviVexFragment_GeneratedInjector fragmentInjector = (GalviVexFragment_GeneratedInjector) generatedComponent();
            GalviVexFragment galviVexFragment = (GalviVexFragment) this;
            fragmentInjector.getClass();
        }
    }
}
