/*
 * Read-only Kotlin property reference to the purchaseInItemList field of ReceiveViewState, shared
 * through INSTANCE; get hands back the state's own list object unchanged.
 */
package app.receive;

public final class PurchaseInItemListProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final PurchaseInItemListProperty INSTANCE = new PurchaseInItemListProperty(ReceiveViewState.class, "purchaseInItemList", "getPurchaseInItemList()Ljava/util/List;");

    public PurchaseInItemListProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReceiveViewState) obj).purchaseInItemList;
    }
}
