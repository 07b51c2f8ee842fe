package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class OrderTypeProperty extends PropertyReference1Impl {
    public static final OrderTypeProperty instance = new OrderTypeProperty(PackingMaterialState.class, "orderType", "getOrderType()I");

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((PackingMaterialState) obj).orderType);
    }

    public OrderTypeProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
