/*
 * Kotlin property reference to AllocationInRegisterState.currentOrderId, shared through INSTANCE.
 * get returns the Long field as it is, so the result is null for a state without an order id, such
 * as the default one.
 */
package app.allocation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CurrentOrderIdProperty extends PropertyReference1Impl {
    public static final CurrentOrderIdProperty INSTANCE = new CurrentOrderIdProperty(
            AllocationInRegisterState.class, "currentOrderId", "getCurrentOrderId()Ljava/lang/Long;");

    public CurrentOrderIdProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).currentOrderId;
    }
}
