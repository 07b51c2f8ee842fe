/*
 * A no-argument function that, on each call, reads a lazily held NavBackStackEntry. It returns
 * either that entry's ViewModelStore or its default view model provider factory. Even index values
 * from 0 to 28 return the store. Odd values, values above 28 and negative values return the
 * factory. The Lazy is only read when invoke runs, so building this object does not resolve the
 * entry.
 */
package app.list;

import androidx.navigation.NavBackStackEntry;

import kotlin.Lazy;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ViewModelStateGetter extends Lambda implements Function0 {
    /**
     * The value is cast to NavBackStackEntry on every call, so a Lazy yielding any other type
     * makes invoke throw ClassCastException.
     */
    public final Lazy holder$delegate;
    /**
     * Chooses between store and factory by parity inside 0 to 28. Every index outside that range
     * gets the factory, whatever its parity.
     */
    public final int index;

    public ViewModelStateGetter(Lazy lazyValue, int index) {
        super(0);
        this.index = index;
        this.holder$delegate = lazyValue;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Index 6 returns getViewModelStore() and index 7 returns
        // getDefaultViewModelProviderFactory(). Index 30 is even but falls to default, so it also
        // returns the factory, as does index -2. The explicit cases differ only by parity, so any
        // two indexes in range with the same parity behave the same.
        switch (this.index) {
            case 0:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 1:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 2:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 3:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 4:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 5:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 6:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 7:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 8:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 9:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 10:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 11:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 12:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 13:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 14:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 15:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 16:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 17:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 18:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 19:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 20:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 21:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 22:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 23:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 24:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 25:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 26:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            case 27:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
            case 28:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getViewModelStore();
            // Reached by every index above 28 and every negative index.
            default:
                return ((NavBackStackEntry) this.holder$delegate.getValue()).getDefaultViewModelProviderFactory();
        }
    }
}
