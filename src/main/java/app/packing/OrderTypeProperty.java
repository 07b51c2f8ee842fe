package app.packing;

import ta.n_2;

public final class OrderTypeProperty extends n_2 {
    public static final OrderTypeProperty instance = new OrderTypeProperty(PackingMaterialState.class, "orderType", "getOrderType()I");

    @Override
    public Object get(Object obj) {
        return Integer.valueOf(((PackingMaterialState) obj).orderType);
    }

    public OrderTypeProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2);
    }
}
