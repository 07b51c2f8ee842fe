/*
 * Read-only property reference to the String signNumber field of TeldaRioViewState, shared as
 * INSTANCE, with get returning the field directly.
 */
package app.teldario;

import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import reflect.PropertyRef;

public final class SignNumberProperty extends PropertyRef {
    public static final SignNumberProperty INSTANCE = new SignNumberProperty(TeldaRioViewState.class,
            "signNumber", "getSignNumber()Ljava/lang/String;");

    @Override
    public final Object get(Object o) {
        return ((TeldaRioViewState) o).signNumber;
    }

    public SignNumberProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
