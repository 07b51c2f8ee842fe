/*
 * Exposes PackingMaterialState's orderId as a Kotlin property reference; get returns the String
 * field as is, which may be null because the state constructor does not check it.
 */
package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderIdProperty extends PropertyReference1Impl {
    public static final OrderIdProperty instance = new OrderIdProperty(PackingMaterialState.class, "orderId", "getOrderId()Ljava/lang/String;");
    @Override
    public Object get(Object obj) {
        return ((PackingMaterialState) obj).orderId;
    }

    public OrderIdProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
