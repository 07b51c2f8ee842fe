/*
 * Read-only Kotlin property reference to the int purchaseOrderIdType of ReceiveViewState, shared
 * through INSTANCE; get boxes it with Integer.valueOf, so small values such as 0 or 1 come back as
 * cached Integer objects.
 */
package app.receive;

public final class PurchaseOrderIdTypeProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final PurchaseOrderIdTypeProperty INSTANCE = new PurchaseOrderIdTypeProperty(ReceiveViewState.class, "purchaseOrderIdType", "getPurchaseOrderIdType()I");

    public PurchaseOrderIdTypeProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return Integer.valueOf(((ReceiveViewState) obj).purchaseOrderIdType);
    }
}
