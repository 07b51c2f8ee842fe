/*
 * Exposes PackingMaterialState's orderItemList as a Kotlin property reference; get returns the
 * stored List object itself, never null because the state constructor rejects a null list.
 */
package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderItemListProperty extends PropertyReference1Impl {
    public static final OrderItemListProperty instance = new OrderItemListProperty(PackingMaterialState.class, "orderItemList", "getOrderItemList()Ljava/util/List;");
    @Override
    public Object get(Object obj) {
        return ((PackingMaterialState) obj).orderItemList;
    }

    public OrderItemListProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
