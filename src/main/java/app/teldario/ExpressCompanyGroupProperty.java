/*
 * Mutable property reference to the expressCompanyGroup list of TeldaRioViewState, exposed as one
 * shared INSTANCE whose get and set go straight to the field.
 */
package app.teldario;

import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import java.util.List;

import reflect.MutablePropertyRef;

public final class ExpressCompanyGroupProperty extends MutablePropertyRef {
    public static final ExpressCompanyGroupProperty INSTANCE = new ExpressCompanyGroupProperty(TeldaRioViewState.class,
            "expressCompanyGroup", "getExpressCompanyGroup()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        return ((TeldaRioViewState) o).expressCompanyGroup;
    }

    @Override
    public final void set(Object o, Object o2) {
        // Both arguments are cast unchecked, so a receiver that is not a TeldaRioViewState, or a
        // non-null value that is not a List, throws ClassCastException; null passes the cast and
        // is stored.
        TeldaRioViewState state = (TeldaRioViewState) o;
        List list = (List) o2;
        state.expressCompanyGroup = list;
    }

    public ExpressCompanyGroupProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
