/*
 * Layers Hilt support under a data-binding fragment that uses the fragment_wave_pick layout.
 * generatedComponent creates one FragmentComponentManager lazily behind a lock. initContextWrapper
 * builds the fragment's context wrapper once, getContext returns it, and inflated views get their
 * own wrapper through a cloned inflater. Attach order matters: the superclass attach runs first,
 * then the wrapper is built, then the component is looked up a single time. ViewModels are created
 * through Hilt's default fragment factory over the superclass one.
 */
package com.beldetra.pda.ui.page.wave;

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

import wave.WavePickFragment_GeneratedInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * T is forwarded unchanged to DataBindingFragment, and this class never reads the binding.
 */
public abstract class Hilt_WavePickFragment<T extends ViewDataBinding>
        extends DataBindingFragment<T> implements GeneratedComponentManager<Object> {
    /**
     * Set once by initContextWrapper. getContext returns it from then on.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the unlocked check in generatedComponent sees a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public boolean usesHiltContext = false;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * Passes the fragment_wave_pick layout resource id to DataBindingFragment.
     */
    public Hilt_WavePickFragment() {
        super(com.jushuitan.JustErp.pda.R.layout.fragment_wave_pick);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views get the wrapper as their context through the clone.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the outer test avoids locking once the manager exists, and the inner
        // test under componentManagerLock keeps racing first calls from creating two.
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
        // Later calls reuse the first wrapper. usesHiltContext is read from super.getContext() only once,
        // here.
        if (componentContext == null) {
            Context baseContext = super.getContext();
            componentContext = FragmentComponentManager.createContextWrapper(baseContext, this);
            usesHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // DefaultViewModelFactories receives the superclass factory as fallback, and its result is
        // returned as is.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Context getContext() {
        // Returns null only while the superclass has no context and usesHiltContext is false.
        // Otherwise initContextWrapper guarantees a non-null field before it is returned.
        if (super.getContext() == null && !usesHiltContext) {
            return null;
        }
        initContextWrapper();
        return componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // If a wrapper already exists, FragmentComponentManager.c of it must be this activity by identity. Otherwise
        // the call fails with the message below.
        Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initContextWrapper();
        // The flag is set before generatedComponent, so either onAttach overload performs the
        // lookup at most once per instance.
        if (!injected) {
            injected = true;
            WavePickFragment_GeneratedInjector fragmentInjector = (WavePickFragment_GeneratedInjector) generatedComponent();
            WavePickFragment wavePickFragment = (WavePickFragment) this;
            fragmentInjector.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        // No same-activity check here. An earlier wrapper is simply kept by initContextWrapper.
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            WavePickFragment_GeneratedInjector fragmentInjector = (WavePickFragment_GeneratedInjector) generatedComponent();
            WavePickFragment wavePickFragment = (WavePickFragment) this;
            fragmentInjector.getClass();
        }
    }
}
