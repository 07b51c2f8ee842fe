/*
 * Exposes PackingMaterialState's packingMaterialLockState as a Kotlin property reference; get
 * boxes the boolean with Boolean.valueOf, returning the shared TRUE or FALSE instance, and any
 * other argument type throws ClassCastException.
 */
package app.packing;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class PackingMaterialLockStateProperty extends PropertyReference1Impl {
    public static final PackingMaterialLockStateProperty instance = new PackingMaterialLockStateProperty(PackingMaterialState.class, "packingMaterialLockState", "getPackingMaterialLockState()Z");
    @Override
    public Object get(Object obj) {
        return Boolean.valueOf(((PackingMaterialState) obj).packingMaterialLockState);
    }

    public PackingMaterialLockStateProperty(Class clazz, String str, String str2) {
        super(clazz, str, str2, 0);
    }
}
