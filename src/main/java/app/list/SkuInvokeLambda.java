package app.list;

import com.google.android.gms.internal.measurement.a4_2;
import com.beldetra.pda.ui.page.sku_list.SkuListFragment;

import callables.CallableImpl;
import callables.ValueParameter;

import functions.Action;

import navigation.NavigationController;

import runtime.Intrinsics;
import runtime.Lambda;

/**
 * Two suppliers in one class, chosen by kind. Kind 0 returns a back stack entry from the
 * fragment's navigation controller. Any other kind returns a value parameter of a callable.
 */
public final class SkuInvokeLambda extends Lambda implements Action {
    public final int kind;
    public final Object source;
    public final int index;

    public SkuInvokeLambda(int index, Object source, int kind) {
        super(0);
        this.kind = kind;
        this.source = source;
        this.index = index;
    }

    @Override // functions.Action
    public final Object invoke() {
        int kind = this.kind;
        int index = this.index;
        Object source = this.source;
        switch (kind) {
            case 0:
                // source must be a SkuListFragment; index goes straight to getBackStackEntry.
                NavigationController controller = a4_2.k((SkuListFragment) source);
                return controller.impl.getBackStackEntry(index);
            default:
                // source must be a CallableImpl. index must lie within its valueParameters, and a
                // null element fails the check below.
                Object parameter = ((CallableImpl) source).valueParameters().get(index);
                Intrinsics.checkNotNullExpressionValue(parameter, "descriptor.valueParameters[i]");
                return (ValueParameter) parameter;
        }
    }
}
