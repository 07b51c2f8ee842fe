package app.allocation;

import ta.n_2;

public final class CurrentOrderIdProperty extends n_2 {
    /**
     * Single shared handle. The signature declares a nullable Long, so get() may return null.
     */
    public static final CurrentOrderIdProperty INSTANCE = new CurrentOrderIdProperty(
            AllocationInRegisterState.class, "currentOrderId", "getCurrentOrderId()Ljava/lang/Long;");

    public CurrentOrderIdProperty(Class cls, String name, String signature) {
        super(cls, name, signature);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).currentOrderId;
    }
}
