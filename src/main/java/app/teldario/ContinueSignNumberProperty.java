/*
 * Read-only property reference to the boolean continueSignNumber field of TeldaRioViewState. It is
 * exposed as the shared INSTANCE, and get reads the field directly from the receiver.
 */
package app.teldario;

import com.beldetra.pda.ui.page.express_register.TeldaRioViewState;

import reflect.PropertyRef;

public final class ContinueSignNumberProperty extends PropertyRef {
    public static final ContinueSignNumberProperty INSTANCE = new ContinueSignNumberProperty(TeldaRioViewState.class,
            "continueSignNumber", "getContinueSignNumber()Z");

    @Override
    public final Object get(Object o) {
        return ((TeldaRioViewState) o).continueSignNumber;
    }

    public ContinueSignNumberProperty(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
