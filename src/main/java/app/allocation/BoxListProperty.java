/*
 * Kotlin property reference to AllocationInRegisterState.boxList, shared through INSTANCE. get
 * casts the owner to that class and reads the field directly, so any other owner type throws
 * ClassCastException.
 */
package app.allocation;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class BoxListProperty extends PropertyReference1Impl {
    public static final BoxListProperty INSTANCE =
            new BoxListProperty(AllocationInRegisterState.class, "boxList", "getBoxList()Ljava/util/List;");

    public BoxListProperty(Class cls, String name, String signature) {
        super(cls, name, signature, 0);
    }

    @Override
    public Object get(Object owner) {
        return ((AllocationInRegisterState) owner).boxList;
    }
}
