/*
 * Kotlin property reference to AllocationInRegisterState.currCount, shared through INSTANCE. get
 * casts the owner and returns the int field boxed as an Integer.
 */
package app.allocation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CurrCountProperty extends PropertyReference1Impl {
    public static final CurrCountProperty INSTANCE =
            new CurrCountProperty(AllocationInRegisterState.class, "currCount", "getCurrCount()I");

    public CurrCountProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).currCount;
    }
}
