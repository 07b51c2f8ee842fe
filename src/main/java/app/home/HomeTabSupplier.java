/*
 * Supplies, one index per instance, the three values a ViewModelProvider uses (store, creation
 * extras and factory), all read from the host activity, so view models obtained through them are
 * kept in the activity's store rather than the fragment's. Indexes 3 and 4 repeat 0 and 1.
 */
package app.home;

import com.beldetra.pda.ui.page.home.HomeFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Index 0 and 3 return the activity's view model store, 1 and 4 its default creation extras, and
 * 2 or any other value, negatives included, its default view model factory.
 */
public final class HomeTabSupplier extends Lambda implements Function0 {
    public final int index;
    public final HomeFragment fragment;

    public HomeTabSupplier(HomeFragment homeFragment, int index) {
        super(0);
        this.index = index;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        HomeFragment homeFragment = this.fragment;
        switch (index) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so invoke must only run while it is.
                return homeFragment.requireActivity().getViewModelStore();
            case 1:
                return homeFragment.requireActivity().getDefaultViewModelCreationExtras();
            case 2:
                return homeFragment.requireActivity().getDefaultViewModelProviderFactory();
            case 3:
                return homeFragment.requireActivity().getViewModelStore();
            case 4:
                return homeFragment.requireActivity().getDefaultViewModelCreationExtras();
            default:
                return homeFragment.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
