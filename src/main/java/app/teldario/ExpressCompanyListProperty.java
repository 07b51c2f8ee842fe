/*
 * Mutable property reference to the expressCompanyList field of TeldaRioViewState, shared through
 * INSTANCE.
 */
package app.teldario;

import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import java.util.List;

import reflect.MutablePropertyRef;

public final class ExpressCompanyListProperty extends MutablePropertyRef {
    public static final ExpressCompanyListProperty INSTANCE = new ExpressCompanyListProperty(TeldaRioViewState.class,
            "expressCompanyList", "getExpressCompanyList()Ljava/util/List;");

    @Override
    public final Object get(Object o) {
        // Reads and writes go to the field itself rather than through the getter named in the
        // signature string, so no accessor code runs.
        return ((TeldaRioViewState) o).expressCompanyList;
    }

    @Override
    public final void set(Object o, Object o2) {
        TeldaRioViewState state = (TeldaRioViewState) o;
        List list = (List) o2;
        state.expressCompanyList = list;
    }

    public ExpressCompanyListProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
