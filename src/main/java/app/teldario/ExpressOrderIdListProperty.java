/*
 * Mutable property reference to the expressOrderIdList field of TeldaRioViewState, exposed as one
 * shared INSTANCE.
 */
package app.teldario;

import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import java.util.List;

import reflect.MutablePropertyRef;

public final class ExpressOrderIdListProperty extends MutablePropertyRef {
    public static final ExpressOrderIdListProperty INSTANCE = new ExpressOrderIdListProperty(TeldaRioViewState.class,
            "expressOrderIdList", "getExpressOrderIdList()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        return ((TeldaRioViewState) o).expressOrderIdList;
    }

    @Override
    public final void set(Object o, Object o2) {
        // A receiver that is not a TeldaRioViewState, or a non-null value that is not a List,
        // throws ClassCastException here; null is stored as is.
        TeldaRioViewState state = (TeldaRioViewState) o;
        List list = (List) o2;
        state.expressOrderIdList = list;
    }

    public ExpressOrderIdListProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
