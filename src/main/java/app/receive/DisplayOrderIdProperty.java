/*
 * Read-only Kotlin property reference to the displayOrderId field of ReceiveViewState, shared
 * through INSTANCE; get casts its argument, so other receiver types throw ClassCastException.
 */
package app.receive;

public final class DisplayOrderIdProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final DisplayOrderIdProperty INSTANCE = new DisplayOrderIdProperty(ReceiveViewState.class, "displayOrderId", "getDisplayOrderId()Ljava/lang/String;");

    public DisplayOrderIdProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReceiveViewState) obj).displayOrderId;
    }
}
