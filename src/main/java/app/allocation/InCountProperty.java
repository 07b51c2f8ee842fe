/*
 * Kotlin property reference to AllocationInRegisterState.inCount, shared through INSTANCE. get
 * casts the owner and returns the int field boxed as an Integer.
 */
package app.allocation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class InCountProperty extends PropertyReference1Impl {
    public static final InCountProperty INSTANCE =
            new InCountProperty(AllocationInRegisterState.class, "inCount", "getInCount()I");

    public InCountProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).inCount;
    }
}
