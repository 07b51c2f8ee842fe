/*
 * Gives read and write access to ScanViewState.orderType through one shared INSTANCE; get returns
 * the field and h stores an int into it.
 */
package aftersale;

import ta.l_2;

public final class OrderTypeReference extends l_2 {
    public static final OrderTypeReference INSTANCE = new OrderTypeReference(ScanViewState.class, "orderType", "getOrderType()I");

    @Override
    public final Object get(Object obj) {
        return ((ScanViewState) obj).orderType;
    }

    /**
     * Any Number is accepted and narrowed with intValue, so fractional values are truncated toward
     * zero.
     */
    @Override
    public final void h(Object obj, Object value) {
        ((ScanViewState) obj).orderType = ((Number) value).intValue();
    }

    public OrderTypeReference(Class owner, String name, String signature) {
        super(owner, name, signature);
    }
}
