/*
 * Gives a BaseFragment using the fragment_wave_list layout access to its Hilt component. A
 * FragmentComponentManager is created once on demand, and both getContext and the onAttach
 * overloads return or build a context wrapper that is fixed after its first creation. Layout
 * inflation goes through a cloned inflater carrying a fresh wrapper. The component is looked up on
 * the first attach only, after the superclass has received the context. ViewModel factories are
 * supplied through Hilt's default fragment factory.
 */
package com.beldetra.pda.ui.page.wave;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import wave.WaveListFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Non-generic variant built on BaseFragment. All overrides here are final, so subclasses cannot
 * change this wiring.
 */
public abstract class Hilt_WaveListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Null until initContextWrapper runs, then kept for good within this class.
     */
    public ContextWrapper componentContext;
    public volatile FragmentComponentManager componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    /**
     * Flipped to true on the first attach and never cleared in this class.
     */
    public boolean injected = false;

    /**
     * Supplies the fragment_wave_list layout resource id to BaseFragment.
     */
    public Hilt_WaveListFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_wave_list);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call yields a new clone and a new wrapper made from the inflater, and the
        // superclass inflater is not modified.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public final void initContextWrapper() {
        // Runs its body once. usesHiltContext is derived from the same superclass context the
        // wrapper was built around.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Re-checked inside the lock so that concurrent first calls create a single FragmentComponentManager.
                // Volatile makes the published instance visible to other threads.
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory via DefaultViewModelFactories on every call.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Example: before attach, super.getContext() is null and usesHiltContext is false, so the
        // result is null. After a first attach sets the flag true, the stored wrapper is returned
        // even if the superclass context is gone.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes only if no wrapper exists yet or FragmentComponentManager.c of it is the same activity object. A
        // fragment reattached to another activity fails here.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // Setting the flag before the lookup keeps a repeat attach through either overload from
        // running this block again.
        if (!injected) {
            injected = true;
            WaveListFragment_GeneratedInjector fragmentInjector = (WaveListFragment_GeneratedInjector) generatedComponent();
            WaveListFragment waveListFragment = (WaveListFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // Superclass first, then the wrapper, so initContextWrapper sees super.getContext() after the
        // superclass has been given the context.
        super.onAttach(context);
        initContextWrapper();
        // Shared guard with the Activity overload, so only the first attach fetches the component.
        if (!injected) {
            injected = true;
            WaveListFragment_GeneratedInjector fragmentInjector = (WaveListFragment_GeneratedInjector) generatedComponent();
            WaveListFragment waveListFragment = (WaveListFragment) this;
            fragmentInjector.getClass();
        }
    }
}
