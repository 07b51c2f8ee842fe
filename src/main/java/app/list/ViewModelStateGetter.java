package app.list;

import functions.Action;

import lazy.LazyValue;

import navigation.BackStackEntry;

import runtime.Lambda;

/**
 * Returns the store or the factory of the back stack entry held by holder$delegate, selected by
 * index.
 */
public final class ViewModelStateGetter extends Lambda implements Action {
    public final LazyValue holder$delegate;
    public final int index;

    /**
     * index is fixed here, so one instance always returns the same member.
     */
    public ViewModelStateGetter(LazyValue lazyValue, int index) {
        super(0);
        this.index = index;
        this.holder$delegate = lazyValue;
    }

    @Override // functions.Action
    public final Object invoke() {
        // For 0 through 28, even indices return the store and odd indices the factory. Every index
        // outside that range, negatives included, falls to default and returns the factory. Index
        // 29 therefore still follows the odd pattern, but -2 or 30 do not.
        switch (this.index) {
            case 0:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 1:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 2:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 3:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 4:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 5:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 6:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 7:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 8:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 9:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 10:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 11:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 12:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 13:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 14:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 15:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 16:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 17:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 18:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 19:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 20:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 21:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 22:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 23:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 24:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 25:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 26:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            case 27:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
            case 28:
                return ((BackStackEntry) this.holder$delegate.getValue()).getStore();
            default:
                return ((BackStackEntry) this.holder$delegate.getValue()).getFactory();
        }
    }
}
