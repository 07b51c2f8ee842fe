/*
 * Attaches a dependency component to a fragment and swaps every context it exposes for a wrapper
 * bound to that component. ensureComponentContext creates the wrapper lazily, and
 * generatedComponent creates the FragmentComponentManager lazily under componentLock. Attaching
 * runs super.onAttach, builds the wrapper, and on the first attach casts the component to
 * ExpressListFragmentInjector. The Activity overload first checks that the activity has not
 * changed.
 */
package com.beldetra.pda.ui.page.express_list;

import dagger.hilt.internal.GeneratedComponentManager;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import com.beldetra.pda.ui.base.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.express.ExpressListFragmentInjector;

/**
 * Sets up one component per fragment and wraps the context handed out by getContext() and onGetLayoutInflater().
 */
public abstract class Hilt_ExpressListFragment extends BaseFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by ensureComponentContext and returned by getContext from then on.
     */
    public ContextWrapper fragmentContext;
    public volatile FragmentComponentManager componentManager;
    /**
     * Records the get-context flag when the wrapper is built; it stays false before that.
     */
    public boolean hasParentContext = false;

    /**
     * Lock used only for the first creation of componentManager.
     */
    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_ExpressListFragment() {
        // Hands the layout resource id to BaseFragment.
        super(com.jushuitan.JustErp.pda.R.layout.fragment_express_list);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base class's own factory is passed in, and DefaultViewModelFactories returns the one
        // this fragment actually uses.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureComponentContext() {
        if (fragmentContext == null) {
            fragmentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasParentContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Both conditions must hold to return null: no base context, and a flag that was never
        // recorded true.
        if (super.getContext() == null && !hasParentContext) {
            return null;
        }
        ensureComponentContext();
        return fragmentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = this.fragmentContext;
        // The wrapper is read before ensureComponentContext, so on a first attach, with no wrapper
        // yet, the activity comparison is skipped.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        // No activity check in this overload; it only ensures the wrapper and does the one-time
        // lookup.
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
        // The unlocked null test keeps later calls lock-free, and the locked re-test means racing
        // first calls still build only one manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }
}
