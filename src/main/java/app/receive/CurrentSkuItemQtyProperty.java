/*
 * Read-write Kotlin property reference to the currentSkuItemQty field of ReceiveViewState, shared
 * through INSTANCE.
 */
package app.receive;

public final class CurrentSkuItemQtyProperty extends kotlin.jvm.internal.MutablePropertyReference1Impl {

    public static final CurrentSkuItemQtyProperty INSTANCE = new CurrentSkuItemQtyProperty(ReceiveViewState.class, "currentSkuItemQty", "getCurrentSkuItemQty()Ljava/lang/Double;");

    public CurrentSkuItemQtyProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReceiveViewState) obj).currentSkuItemQty;
    }

    /**
     * Writes straight into the existing state object rather than into a copy; null is stored as
     * is, and a non-Double value throws ClassCastException.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((ReceiveViewState) obj).currentSkuItemQty = (Double) obj2;
    }
}
