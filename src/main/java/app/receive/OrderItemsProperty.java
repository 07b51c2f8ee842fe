/*
 * Read-only Kotlin property reference to the orderItems list of ReceiveViewState, shared through
 * INSTANCE; get returns the state's own list object.
 */
package app.receive;

public final class OrderItemsProperty extends kotlin.jvm.internal.PropertyReference1Impl {

    public static final OrderItemsProperty INSTANCE = new OrderItemsProperty(ReceiveViewState.class, "orderItems", "getOrderItems()Ljava/util/List;");

    public OrderItemsProperty(Class cls, String str, String str2) {
        super(cls, str, str2, 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReceiveViewState) obj).orderItems;
    }
}
