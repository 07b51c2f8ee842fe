/*
 * Read-only Kotlin property reference to the int purchaseOrderType of ReceiveViewState, shared
 * through INSTANCE; get boxes the int with Integer.valueOf to fit the Object return type.
 */
package app.receive;

public final class PurchaseOrderTypeProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final PurchaseOrderTypeProperty INSTANCE = new PurchaseOrderTypeProperty(ReceiveViewState.class, "purchaseOrderType", "getPurchaseOrderType()I");

    public PurchaseOrderTypeProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ReceiveViewState) obj).purchaseOrderType);
    }
}
